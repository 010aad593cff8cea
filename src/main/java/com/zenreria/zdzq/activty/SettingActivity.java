/*
 * A settings screen for an auto-clicker's tap cycle, touch time and repeat count, kept in a
 * preferences store named "tapinf". doOnInit wires the click handlers first, which also creates
 * sp, and then loads the stored values into the three fields, so initdata depends on initclick
 * having run. Each of the six preset items records an index in type and shows a video ad. When an
 * ad closes, adCloseCallBack fills the cycle and touch-time fields from that index. Confirming
 * shows a notice dialog and saves the fields on its positive button.
 */
package com.zenreria.zdzq.activty;

import android.util.Log;
import android.widget.Toast;

import com.zenreria.zdzq.ad.AdActivity;
import com.zenreria.zdzq.databinding.ActivityClickSettingBinding;
import com.zenreria.zdzq.dialog.DialogHelper;
import com.zenreria.zdzq.util.SharedPreferencesUtils;
import com.zenreria.zdzq.util.Util;

public class SettingActivity extends AdActivity<ActivityClickSettingBinding> {
    /**
     * Created in initclick rather than at construction, so any use before doOnInit finds it null.
     */
    public SharedPreferencesUtils sp;
    /**
     * Stays -1 until a preset is tapped, and no switch case matches -1. It is never reset
     * afterwards, so every later ad close reapplies the last chosen preset.
     */
    private int type = -1;

    @Override
    protected void doOnInit() {
        initclick();
        initdata();
        showFeedAd(binding.fl);
    }

    public void initclick() {
        // The keys tapcycle, taptime and taptimes written on confirm are the same ones initdata
        // reads back.
        sp = new SharedPreferencesUtils(this, "tapinf");
        binding.close.setOnClickListener(view -> onBackPressed());
        binding.tvItem1.setOnClickListener(view -> {
            type = 0;
            showVideoAd();
        });
        binding.tvItem2.setOnClickListener(view -> {
            type = 1;
            showVideoAd();
        });
        binding.tvItem3.setOnClickListener(view -> {
            type = 2;
            showVideoAd();
        });
        binding.tvItem4.setOnClickListener(view -> {
            type = 3;
            showVideoAd();
        });
        binding.tvItem5.setOnClickListener(view -> {
            type = 4;
            showVideoAd();
        });
        binding.tvItem6.setOnClickListener(view -> {
            type = 5;
            showVideoAd();
        });

        // Nothing is saved until the user accepts the dialog's positive button.
        binding.ivConfrim.setOnClickListener(view -> {
            DialogHelper.showMessagePositiveDialog(mActivity,
                    "注意事项", "每个手机对于手机触摸的响应时长不同和点击的响应不同,若连点器启动点击无效 " +
                            "请修改增大触摸时长及点击周期", (dialog, which) -> {
                        Log.e("initclick: ", binding.etCycle.getText().toString());

                        // All three fields must pass. If any one fails, nothing is written and the
                        // screen stays open with a toast.
                        if (Util.isNumeric(binding.etCycle.getText().toString()) &&
                                Util.isNumeric(binding.etTouchTime.getText().toString()) &&
                                Util.isNumeric(binding.etTimes.getText().toString())) {
                            // Values are stored as the typed strings, not parsed numbers.
                            sp.putValue("tapcycle", binding.etCycle.getText().toString());
                            sp.putValue("taptime", binding.etTouchTime.getText().toString());
                            sp.putValue("taptimes", binding.etTimes.getText().toString());
                            Toast.makeText(SettingActivity.this, "保存成功", Toast.LENGTH_SHORT).show();
                            onBackPressed();
                        } else {
                            Toast.makeText(SettingActivity.this, "输入必须为数字不能有其他", Toast.LENGTH_SHORT).show();
                        }

                    });
        });
        binding.ivCancel.setOnClickListener(view -> {
            onBackPressed();
        });
    }

    public void initdata() {
        // When a key is missing, the defaults 500, 50 and 5 fill the fields.
        Log.e("initdata: ", sp.getValue("tapcycle", "500") + "  " + sp.getValue("taptime", "50") + "  " + sp.getValue("taptimes", "5"));
        binding.etCycle.setText(sp.getValue("tapcycle", "500"));
        binding.etTouchTime.setText(sp.getValue("taptime", "50"));
        binding.etTimes.setText(sp.getValue("taptimes", "5"));
    }

    @Override
    protected void adCloseCallBack() {
        super.adCloseCallBack();
        // Posting queues the field update on the view's main-thread message queue instead of
        // running it inside the ad callback.
        binding.ivCancel.post(new Runnable() {
            @Override
            public void run() {
                // fill in the preset picked before the video ad was shown
                switch (type) {
                    // For example, tapping tvItem6 sets type to 5, so after the ad the cycle
                    // becomes 20 and the touch time 10. No preset changes the repeat-count field.
                    case 0:
                        binding.etCycle.setText("1000");
                        binding.etTouchTime.setText("75");
                        break;
                    case 1:
                        binding.etCycle.setText("100");
                        binding.etTouchTime.setText("50");
                        break;
                    case 2:
                        binding.etCycle.setText("50");
                        binding.etTouchTime.setText("20");
                        break;
                    case 3:
                        binding.etCycle.setText("2000");
                        binding.etTouchTime.setText("75");
                        break;
                    case 4:
                        binding.etCycle.setText("5000");
                        binding.etTouchTime.setText("75");
                        break;
                    case 5:
                        binding.etCycle.setText("20");
                        binding.etTouchTime.setText("10");
                        break;
                }
            }
        });

    }
}
