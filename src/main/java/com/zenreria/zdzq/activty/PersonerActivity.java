/*
 * Builds the settings screen: a feed ad, a personalized-recommendation switch, a filing number
 * label, and links to feedback, two rule pages and the about page. The switch icon is first drawn
 * from TTAdManagerHolder's stored state. Each later tap reads that state again, flips it with
 * updateNotice and redraws the icon, so the stored flag, not the icon, decides what the next tap
 * does.
 */
package com.zenreria.zdzq.activty;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.zenreria.zdzq.R;
import com.zenreria.zdzq.ad.AdActivity;
import com.zenreria.zdzq.ad.AdConfig;
import com.zenreria.zdzq.ad.TTAdManagerHolder;
import com.zenreria.zdzq.databinding.FragmentSettingUiBinding;
import com.zenreria.zdzq.util.Util;

public class PersonerActivity extends AdActivity<FragmentSettingUiBinding> {
    @Override
    protected void doOnInit() {
        showFeedAd(binding.fl);
        // The first icon mirrors the stored flag, so the screen opens in sync with whatever
        // updateNotice last saved.
        if(TTAdManagerHolder.getNoticeState()){
            binding.qibUserNotice.setImageResource(R.mipmap.icon_set_notice_open);
        }else {
            binding.qibUserNotice.setImageResource(R.mipmap.icon_set_notice_close);
        }
        // The switch and its label are visible only for three channel names read from
        // R.string.channel; every other channel hides both, though their click listeners are still
        // set below.
        if( "vivo".equals(getString(R.string.channel))
                || "xiaomi".equals(getString(R.string.channel))
                || "baidu".equals(getString(R.string.channel))){
            binding.qibUserNotice.setVisibility(View.VISIBLE);
            binding.qtvUserNotice.setVisibility(View.VISIBLE);
        }else {
            binding.qibUserNotice.setVisibility(View.GONE);
            binding.qtvUserNotice.setVisibility(View.GONE);
        }
        binding.beianNumb.setText(Util.getbeianhao());
        // Util.getbeianhao fills the label first; the AdConfig check then decides only whether the
        // label is shown.
        if(AdConfig.isHuawei()) {
            binding.beianNumb.setVisibility(View.GONE);
        }else {
            binding.beianNumb.setVisibility(View.VISIBLE);
        }
        binding.feedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(PersonerActivity.this, FeedbackActivity.class));
            }
        });
        binding.layoutPrivacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // PrivacyActivity.showRule gets 0 here and 1 from the policy row, so the two rows
                // pass different indices.
                PrivacyActivity.showRule(PersonerActivity.this, 0);
            }
        });
        binding.policy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PrivacyActivity.showRule(PersonerActivity.this, 1);
            }
        });
        binding.layoutAbout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(PersonerActivity.this, AboutActivity.class));
            }
        });
        binding.qibUserNotice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the flag again at tap time rather than caching it, so repeated taps
                // alternate: open becomes closed and closed becomes open, each with a matching
                // toast.
                if(TTAdManagerHolder.getNoticeState()){
                    binding.qibUserNotice.setImageResource(R.mipmap.icon_set_notice_close);
                    TTAdManagerHolder.updateNotice(false);
                    Toast.makeText(PersonerActivity.this,"个性化推荐已关闭", Toast.LENGTH_SHORT).show();
                }else {
                    binding.qibUserNotice.setImageResource(R.mipmap.icon_set_notice_open);
                    TTAdManagerHolder.updateNotice(true);
                    Toast.makeText(PersonerActivity.this,"个性化推荐已开启", Toast.LENGTH_SHORT).show();
                }
            }
        });
        binding.qtvUserNotice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same toggle as the icon's listener, so tapping the text label has the identical
                // effect; a change to one must be copied to the other.
                if(TTAdManagerHolder.getNoticeState()){
                    binding.qibUserNotice.setImageResource(R.mipmap.icon_set_notice_close);
                    TTAdManagerHolder.updateNotice(false);
                    Toast.makeText(PersonerActivity.this,"个性化推荐已关闭", Toast.LENGTH_SHORT).show();
                }else {
                    binding.qibUserNotice.setImageResource(R.mipmap.icon_set_notice_open);
                    TTAdManagerHolder.updateNotice(true);
                    Toast.makeText(PersonerActivity.this,"个性化推荐已开启", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
