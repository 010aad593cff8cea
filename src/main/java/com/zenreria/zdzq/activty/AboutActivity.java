/*
 * Sets the about layout and titles the QMUI top bar, whose back button finishes the activity. It
 * then fills the version text from the build's version name through a formatted string resource.
 */
package com.zenreria.zdzq.activty;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zenreria.zdzq.BuildConfig;
import com.zenreria.zdzq.R;

/**
 * Shows the app name and its version.
 */
public class AboutActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        QMUITopBarLayout topbar = findViewById(R.id.topbar);
        topbar.setTitle(R.string.about_title);
        topbar.addLeftBackImageButton().setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_version)).setText(getString(R.string.about_version, BuildConfig.VERSION_NAME));
    }
}
