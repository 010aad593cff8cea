/*
 * showRule puts a type number into the Intent. onCreate reads it, picks the matching title and
 * text resources, and shows them under a top bar with a back button.
 */
package com.zenreria.zdzq.activty;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zenreria.zdzq.R;

/**
 * Shows the privacy policy (type 0) or the user agreement (type 1).
 */
public class PrivacyActivity extends AppCompatActivity {

    public static void showRule(Context context, int type) {
        Intent intent = new Intent(context, PrivacyActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);
        // Only 0, which is also the default when the extra is missing, means privacy; any other
        // number, such as 2, shows the user agreement.
        boolean privacy = getIntent().getIntExtra("type", 0) == 0;
        QMUITopBarLayout topbar = findViewById(R.id.topbar);
        topbar.setTitle(privacy ? R.string.privacy_policy_title : R.string.user_agreement_title);
        topbar.addLeftBackImageButton().setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_content)).setText(privacy ? R.string.privacy_policy : R.string.user_agreement);
    }
}
