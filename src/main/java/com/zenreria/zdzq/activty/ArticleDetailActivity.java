/*
 * Opened through showDetail, which packs a title and content into Intent extras. onCreate reads
 * them back into two text views under a top bar whose back button finishes the screen.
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
 * Shows one article: its title and its content.
 */
public class ArticleDetailActivity extends AppCompatActivity {

    /**
     * The extra keys "title" and "content" are the ones onCreate reads; a missing extra comes back
     * null and leaves that view empty.
     */
    public static void showDetail(Context context, String title, String content) {
        Intent intent = new Intent(context, ArticleDetailActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("content", content);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article_detail);
        QMUITopBarLayout topbar = findViewById(R.id.topbar);
        topbar.setTitle(R.string.article_detail_title);
        topbar.addLeftBackImageButton().setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra("title"));
        ((TextView) findViewById(R.id.tv_content)).setText(getIntent().getStringExtra("content"));
    }
}
