/*
 * Shows a feed ad in binding.fl and makes the close icon act as the back button, so leaving works
 * the same as a system back press.
 */
package com.zenreria.zdzq.activty;

import com.zenreria.zdzq.ad.AdActivity;
import com.zenreria.zdzq.databinding.ActivityNewHandBinding;
import com.zenreria.zdzq.util.SharedPreferencesUtils;

public class NewHandActivity extends AdActivity<ActivityNewHandBinding> {
    SharedPreferencesUtils sp;

    @Override
    protected void doOnInit() {
        showFeedAd(binding.fl);
        initClick();
    }
    public void initClick(){
        sp = new SharedPreferencesUtils(this,"tapinf");
        binding.ivClose.setOnClickListener(view -> onBackPressed());
    }
}
