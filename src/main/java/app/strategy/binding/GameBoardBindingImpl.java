/*
 * Binds the game board layout to typed view references. A static table gives each view id a slot
 * number from 1 to 147; the public constructor hands the root, a slot count of 148 and that table
 * to k, and the private constructor casts the resulting array's slots to the types GameBinding's
 * constructor expects, in that constructor's parameter order. After super returns, the constructor
 * clears the tag on rootLayout, stores this binding on the root under the dataBinding key, sets
 * the dirty flag to 1 and calls o. e clears the flag, g reports whether it is set, and l never
 * reports a change.
 */
package app.strategy.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;

import static com.game.strategy.R.id.*;

public class GameBoardBindingImpl extends GameBinding {

    // view id -> slot in the bindings array
    public static final SparseIntArray VIEW_INDEXES;
    /**
     * Starts at -1L, every bit set, and is replaced by 0x1L in the constructor body; e sets it to
     * 0 and g treats any nonzero value as pending. Every read and write below holds this object's
     * monitor.
     */
    public long mDirtyFlags = -1L;

    static {
        // Runs once when the class is loaded, so the table is filled before any constructor reads
        // it.
        VIEW_INDEXES = new SparseIntArray();
        // Example: iv_top_board maps to slot 1, and the private constructor passes bindings[1] as
        // an ImageView.
        VIEW_INDEXES.put(iv_top_board, 1);
        VIEW_INDEXES.put(pb_red_2x, 2);
        VIEW_INDEXES.put(tv_pb_red_2x, 3);
        // The gl_ slots, such as 4 here, are cast to Guideline, a ConstraintLayout helper that
        // positions other views and draws nothing itself.
        VIEW_INDEXES.put(gl_pb_red_3x, 4);
        VIEW_INDEXES.put(pb_red_3x, 5);
        VIEW_INDEXES.put(ll_red_user_name_2x, 6);
        VIEW_INDEXES.put(tv_red_user_flag_2x, 7);
        VIEW_INDEXES.put(tv_red_user_name_2x, 8);
        VIEW_INDEXES.put(ll_red_user_name_3x, 9);
        VIEW_INDEXES.put(tv_red_user_flag_3x, 10);
        VIEW_INDEXES.put(tv_red_user_name_3x, 11);
        VIEW_INDEXES.put(tv_pb_red_3x, 12);
        VIEW_INDEXES.put(gl_pb_yellow_3x, 13);
        VIEW_INDEXES.put(pb_yellow_3x, 14);
        VIEW_INDEXES.put(ll_yellow_user_name_3x, 15);
        VIEW_INDEXES.put(tv_yellow_user_flag_3x, 16);
        VIEW_INDEXES.put(tv_yellow_user_name_3x, 17);
        VIEW_INDEXES.put(tv_pb_yellow_3x, 18);
        // Slot 19 is the only slot the private constructor casts to plain View rather than
        // ImageView, so this view may be of any View class.
        VIEW_INDEXES.put(iv_bg_wall_3x, 19);
        VIEW_INDEXES.put(gl_top_blue_castle_3x, 20);
        // The lottie_ slots, such as 21, are cast to LottieAnimationView from the Lottie library.
        VIEW_INDEXES.put(lottie_boom_blue_castle_3x, 21);
        VIEW_INDEXES.put(iv_castle_blue_3x, 22);
        VIEW_INDEXES.put(gl_top_blue_bank_3x, 23);
        VIEW_INDEXES.put(lottie_boom_blue_bank_3x, 24);
        VIEW_INDEXES.put(iv_blue_bank_3x, 25);
        VIEW_INDEXES.put(gl_projectile_blue_v_3x, 26);
        VIEW_INDEXES.put(lottie_fire_blue_left_3x, 27);
        VIEW_INDEXES.put(gl_canon_blue_left_bottom_h_3x, 28);
        VIEW_INDEXES.put(gl_canon_blue_left_end_v_3x, 29);
        VIEW_INDEXES.put(lottie_fire_blue_right_3x, 30);
        VIEW_INDEXES.put(gl_canon_blue_right_start_v_3x, 31);
        VIEW_INDEXES.put(iv_canon_blue_3x, 32);
        VIEW_INDEXES.put(gl_projectile_red_v_3x, 33);
        VIEW_INDEXES.put(gl_bottom_projectile_h_3x, 34);
        VIEW_INDEXES.put(lottie_fire_red_left_3x, 35);
        VIEW_INDEXES.put(gl_canon_red_left_top_h_3x, 36);
        VIEW_INDEXES.put(gl_canon_red_left_start_v_3x, 37);
        VIEW_INDEXES.put(lottie_fire_red_right_3x, 38);
        VIEW_INDEXES.put(gl_canon_red_right_start_h_3x, 39);
        VIEW_INDEXES.put(gl_canon_red_right_top_v_3x, 40);
        VIEW_INDEXES.put(iv_canon_red_3x, 41);
        VIEW_INDEXES.put(gl_projectile_yellow_v_3x, 42);
        VIEW_INDEXES.put(lottie_fire_yellow_right_3x, 43);
        VIEW_INDEXES.put(gl_canon_yellow_right_bottom_h_3x, 44);
        VIEW_INDEXES.put(gl_canon_yellow_right_end_v_3x, 45);
        VIEW_INDEXES.put(lottie_fire_yellow_left_3x, 46);
        VIEW_INDEXES.put(gl_canon_yellow_left_top_h_3x, 47);
        VIEW_INDEXES.put(gl_canon_yellow_left_end_v_3x, 48);
        VIEW_INDEXES.put(iv_canon_yellow_3x, 49);
        VIEW_INDEXES.put(gl_bottom_wall_3x, 50);
        VIEW_INDEXES.put(gl_end_red_wall_3x, 51);
        VIEW_INDEXES.put(gl_top_red_wall_3x, 52);
        VIEW_INDEXES.put(lottie_boom_red_castle_3x, 53);
        VIEW_INDEXES.put(iv_castle_red_3x, 54);
        VIEW_INDEXES.put(tv_upgrade_reb_label_3x, 55);
        VIEW_INDEXES.put(gl_top_red_bank_3x, 56);
        VIEW_INDEXES.put(lottie_boom_red_bank_3x, 57);
        VIEW_INDEXES.put(iv_red_bank_3x, 58);
        VIEW_INDEXES.put(gl_start_yellow_bank_3x, 59);
        VIEW_INDEXES.put(lottie_boom_yellow_castle_3x, 60);
        VIEW_INDEXES.put(iv_castle_yellow_3x, 61);
        VIEW_INDEXES.put(tv_upgrade_yellow_label_3x, 62);
        VIEW_INDEXES.put(lottie_boom_yellow_bank_3x, 63);
        VIEW_INDEXES.put(iv_yellow_bank_3x, 64);
        VIEW_INDEXES.put(gl_top_red_castle_h_2x, 65);
        VIEW_INDEXES.put(tv_upgrade_reb_label_2x, 66);
        VIEW_INDEXES.put(iv_castle_red_2x, 67);
        VIEW_INDEXES.put(lottie_boom_red_castle_2x, 68);
        VIEW_INDEXES.put(lottie_boom_red_bank_2x, 69);
        VIEW_INDEXES.put(tv_inflation_reb_label_2x, 70);
        VIEW_INDEXES.put(iv_bank_red_2x, 71);
        VIEW_INDEXES.put(tv_gem_2x, 72);
        VIEW_INDEXES.put(iv_gem_2x, 73);
        VIEW_INDEXES.put(tv_money_red_2x, 74);
        VIEW_INDEXES.put(tv_gem_red_3x, 75);
        VIEW_INDEXES.put(iv_gem_red_3x, 76);
        VIEW_INDEXES.put(tv_money_red_3x, 77);
        VIEW_INDEXES.put(tv_gem_yellow_3x, 78);
        VIEW_INDEXES.put(iv_gem_yellow_3x, 79);
        VIEW_INDEXES.put(tv_money_yellow_3x, 80);
        VIEW_INDEXES.put(iv_top_wall_2x, 81);
        VIEW_INDEXES.put(gl_projectile_red_v_2x, 82);
        VIEW_INDEXES.put(gl_projectile_red_h_2x, 83);
        VIEW_INDEXES.put(iv_canon_red_2x, 84);
        VIEW_INDEXES.put(lottie_fire_red_2x, 85);
        VIEW_INDEXES.put(gl_top_red_canon_2x_v, 86);
        VIEW_INDEXES.put(gl_top_red_canon_2x_h, 87);
        VIEW_INDEXES.put(gl_top_wall_2x_h, 88);
        VIEW_INDEXES.put(gl_bottom_wall_2x_h, 89);
        VIEW_INDEXES.put(iv_bottom_wall_2x, 90);
        VIEW_INDEXES.put(lottie_fire_blue_2x, 91);
        VIEW_INDEXES.put(iv_canon_blue_2x, 92);
        VIEW_INDEXES.put(gl_projectile_blue_2x_v, 93);
        VIEW_INDEXES.put(gl_projectile_blue_2x_h, 94);
        VIEW_INDEXES.put(iv_ladder_2x, 95);
        VIEW_INDEXES.put(gl_board, 96);
        VIEW_INDEXES.put(pb_blue, 97);
        VIEW_INDEXES.put(tv_pb_blue, 98);
        VIEW_INDEXES.put(gl_stone_h, 99);
        VIEW_INDEXES.put(iv_left_stone, 100);
        VIEW_INDEXES.put(iv_right_stone, 101);
        // cl_board takes slot 102, which the private constructor casts to ConstraintLayout and
        // passes as GameBinding's first view argument.
        VIEW_INDEXES.put(cl_board, 102);
        VIEW_INDEXES.put(gl_bottom_board, 103);
        VIEW_INDEXES.put(tv_update_price, 104);
        VIEW_INDEXES.put(tv_upgrade_progress, 105);
        VIEW_INDEXES.put(iv_update, 106);
        VIEW_INDEXES.put(tv_projectile_price_3, 107);
        VIEW_INDEXES.put(tv_projectile_count_3, 108);
        VIEW_INDEXES.put(iv_projectile_3, 109);
        VIEW_INDEXES.put(iv_home_projectile_3, 110);
        VIEW_INDEXES.put(tv_bank_up_projectile_3, 111);
        VIEW_INDEXES.put(iv_damage_projectile_3, 112);
        VIEW_INDEXES.put(tv_damage_projectile_3, 113);
        VIEW_INDEXES.put(gl_start_home_h_projectile_3, 114);
        VIEW_INDEXES.put(tv_projectile_price_2, 115);
        VIEW_INDEXES.put(tv_projectile_count_2, 116);
        VIEW_INDEXES.put(iv_projectile_2, 117);
        VIEW_INDEXES.put(iv_home_projectile_2, 118);
        VIEW_INDEXES.put(tv_bank_up_projectile_2, 119);
        VIEW_INDEXES.put(iv_damage_projectile_2, 120);
        VIEW_INDEXES.put(tv_damage_projectile_2, 121);
        VIEW_INDEXES.put(tv_projectile_price_1, 122);
        VIEW_INDEXES.put(tv_projectile_count_1, 123);
        VIEW_INDEXES.put(iv_projectile_1, 124);
        VIEW_INDEXES.put(iv_home_projectile_1, 125);
        VIEW_INDEXES.put(tv_bank_up_projectile_1, 126);
        VIEW_INDEXES.put(iv_damage_projectile_1, 127);
        VIEW_INDEXES.put(tv_damage_projectile_1, 128);
        // Slot 129 is one of four slots, with 6, 9 and 15, that the private constructor casts to
        // LinearLayout.
        VIEW_INDEXES.put(ll_time_earn, 129);
        VIEW_INDEXES.put(tv_earn_time, 130);
        VIEW_INDEXES.put(tv_earn, 131);
        VIEW_INDEXES.put(tv_money, 132);
        VIEW_INDEXES.put(lottie_boom_blue_castle_2x, 133);
        VIEW_INDEXES.put(tv_disappearing_msg, 134);
        VIEW_INDEXES.put(iv_castle_blue_2x, 135);
        VIEW_INDEXES.put(gl_bottom_blue_castle_h_2x, 136);
        VIEW_INDEXES.put(lottie_boom_blue_bank_2x, 137);
        VIEW_INDEXES.put(tv_inflation_label_2x, 138);
        VIEW_INDEXES.put(iv_bank_blue_2x, 139);
        VIEW_INDEXES.put(tv_inflation_timer_2x, 140);
        VIEW_INDEXES.put(gl_bottom_ex_button_h, 141);
        VIEW_INDEXES.put(tv_bank_attack_price, 142);
        VIEW_INDEXES.put(iv_blue_bank_attack, 143);
        VIEW_INDEXES.put(tv_bank_attack_timer, 144);
        VIEW_INDEXES.put(tv_bank_strength_price, 145);
        VIEW_INDEXES.put(tv_strength_value_up, 146);
        // Last and highest slot; the count 148 passed to k is one more than this index.
        VIEW_INDEXES.put(iv_blue_bank_strength, 147);
    }

    /**
     * Delegates to the private constructor with the array k returns for this root, the count 148
     * and VIEW_INDEXES; every index the private constructor reads lies between 0 and 147.
     */
    public GameBoardBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, k(
                bindingComponent, root, 148, VIEW_INDEXES));
    }

    /**
     * Each argument is a slot of bindings cast to the type declared by GameBinding's parameter at
     * that position, so the argument order follows GameBinding's signature rather than slot order;
     * a view of another class in a slot fails with ClassCastException here. The local field count
     * of 0 matches l, which tracks nothing.
     */
    private GameBoardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0], the one slot the table never assigns, is cast to ConstraintLayout and
        // passed second, while bindings[102] comes first.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[102], (ConstraintLayout) bindings[0],
                (Guideline) bindings[96], (Guideline) bindings[136], (Guideline) bindings[103],
                (Guideline) bindings[141], (Guideline) bindings[34], (Guideline) bindings[89],
                (Guideline) bindings[50], (Guideline) bindings[28], (Guideline) bindings[29],
                (Guideline) bindings[31], (Guideline) bindings[37], (Guideline) bindings[36],
                (Guideline) bindings[39], (Guideline) bindings[40], (Guideline) bindings[48],
                (Guideline) bindings[47], (Guideline) bindings[44], (Guideline) bindings[45],
                (Guideline) bindings[51], (Guideline) bindings[4], (Guideline) bindings[13],
                (Guideline) bindings[94], (Guideline) bindings[93], (Guideline) bindings[26],
                (Guideline) bindings[83], (Guideline) bindings[82], (Guideline) bindings[33],
                (Guideline) bindings[42], (Guideline) bindings[114], (Guideline) bindings[59],
                (Guideline) bindings[99], (Guideline) bindings[23], (Guideline) bindings[20],
                (Guideline) bindings[56], (Guideline) bindings[87], (Guideline) bindings[86],
                (Guideline) bindings[65], (Guideline) bindings[52], (Guideline) bindings[88],
                (ImageView) bindings[139], (ImageView) bindings[71], (View) bindings[19],
                (ImageView) bindings[25], (ImageView) bindings[143], (ImageView) bindings[147],
                (ImageView) bindings[90], (ImageView) bindings[92], (ImageView) bindings[32],
                (ImageView) bindings[84], (ImageView) bindings[41], (ImageView) bindings[49],
                (ImageView) bindings[135], (ImageView) bindings[22], (ImageView) bindings[67],
                (ImageView) bindings[54], (ImageView) bindings[61], (ImageView) bindings[127],
                (ImageView) bindings[120], (ImageView) bindings[112], (ImageView) bindings[73],
                (ImageView) bindings[76], (ImageView) bindings[79], (ImageView) bindings[125],
                (ImageView) bindings[118], (ImageView) bindings[110], (ImageView) bindings[95],
                (ImageView) bindings[100], (ImageView) bindings[124], (ImageView) bindings[117],
                (ImageView) bindings[109], (ImageView) bindings[58], (ImageView) bindings[101],
                (ImageView) bindings[1], (ImageView) bindings[81], (ImageView) bindings[106],
                (ImageView) bindings[64], (LinearLayout) bindings[6], (LinearLayout) bindings[9],
                (LinearLayout) bindings[129], (LinearLayout) bindings[15],
                (LottieAnimationView) bindings[137], (LottieAnimationView) bindings[24],
                (LottieAnimationView) bindings[133], (LottieAnimationView) bindings[21],
                (LottieAnimationView) bindings[69], (LottieAnimationView) bindings[57],
                (LottieAnimationView) bindings[68], (LottieAnimationView) bindings[53],
                (LottieAnimationView) bindings[63], (LottieAnimationView) bindings[60],
                (LottieAnimationView) bindings[91], (LottieAnimationView) bindings[27],
                (LottieAnimationView) bindings[30], (LottieAnimationView) bindings[85],
                (LottieAnimationView) bindings[35], (LottieAnimationView) bindings[38],
                (LottieAnimationView) bindings[46], (LottieAnimationView) bindings[43],
                (ProgressBar) bindings[97], (ProgressBar) bindings[2], (ProgressBar) bindings[5],
                (ProgressBar) bindings[14], (TextView) bindings[142], (TextView) bindings[144],
                (TextView) bindings[145], (TextView) bindings[126], (TextView) bindings[119],
                (TextView) bindings[111], (TextView) bindings[128], (TextView) bindings[121],
                (TextView) bindings[113], (TextView) bindings[134], (TextView) bindings[131],
                (TextView) bindings[130], (TextView) bindings[72], (TextView) bindings[75],
                (TextView) bindings[78], (TextView) bindings[138], (TextView) bindings[70],
                (TextView) bindings[140], (TextView) bindings[132], (TextView) bindings[74],
                (TextView) bindings[77], (TextView) bindings[80], (TextView) bindings[98],
                (TextView) bindings[3], (TextView) bindings[12], (TextView) bindings[18],
                (TextView) bindings[123], (TextView) bindings[116], (TextView) bindings[108],
                (TextView) bindings[122], (TextView) bindings[115], (TextView) bindings[107],
                (TextView) bindings[7], (TextView) bindings[10], (TextView) bindings[8],
                (TextView) bindings[11], (TextView) bindings[146], (TextView) bindings[104],
                (TextView) bindings[105], (TextView) bindings[66], (TextView) bindings[55],
                (TextView) bindings[62], (TextView) bindings[16], (TextView) bindings[17]);
        // Uses the field super has just assigned; setting its tag to null removes whatever plain
        // tag that view carried from the layout.
        this.rootLayout.setTag(null);
        // Stores this binding on the root as a keyed tag under the dataBinding id, separate from
        // the plain tag, so code holding only the root view can fetch the binding with
        // getTag(dataBinding).
        root.setTag(dataBinding, this);
        // Held under the same monitor as e and g, so a g call on another thread sees the flag once
        // this block ends.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Called last, once the root carries this binding and the flag is 0x1L.
        o();
    }

    @Override
    public void e() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean g() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when the flag read inside the lock was 0.
        return false;
    }

    @Override
    public boolean l(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
