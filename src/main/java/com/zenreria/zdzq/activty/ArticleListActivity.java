/*
 * Lists Article rows from LitePal. With the isShowSearch extra it shows every article, plus a
 * search box that filters by title or description on each keystroke. Without it, it shows only
 * articles whose subtype equals the type extra. Tapping an item stores that article and plays a
 * video ad, and when the ad closes adCloseCallBack opens ArticleDetailActivity for it.
 */
package com.zenreria.zdzq.activty;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenreria.zdzq.R;
import com.zenreria.zdzq.ad.AdActivity;
import com.zenreria.zdzq.databinding.ActivityArticleListBinding;
import com.zenreria.zdzq.entity.Article;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class ArticleListActivity extends AdActivity<ActivityArticleListBinding> {

    boolean isShowSearch;
    List<Article> articleList = new ArrayList<>();
    /**
     * Created with null data; initView fills it through addData.
     */
    MyAdapter adapter = new MyAdapter(null);
    Article article;
    @Override
    protected void doOnInit() {
        showFeedAd(binding.fl);
        initView();
    }

    private void initView() {
        binding.topbar.setTitle(getIntent().getStringExtra("title"));
        binding.topbar.addLeftBackImageButton().setOnClickListener(v -> {
            finish();
        });
        isShowSearch = getIntent().getBooleanExtra("isShowSearch",false);
        binding.etSearch.setVisibility(isShowSearch?View.VISIBLE:View.GONE);
        if (isShowSearch){
            articleList = LitePal.findAll(Article.class);
        }else{
            // Without search, the list stays fixed to the subtype given by the type extra, since
            // the search box is hidden.
            articleList = LitePal.where("subtype = ?",getIntent().getStringExtra("type")).find(Article.class);
        }
        adapter.addData(articleList);
        binding.recycleview.setLayoutManager(new LinearLayoutManager(this));
        binding.recycleview.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // Stored before the ad plays because adCloseCallBack reads it afterwards to open the
            // detail screen.
            article = this.adapter.getItem(position);
            showVideoAd();
        });
        adapter.setEmptyView(R.layout.empty_ui);

        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String name = s.toString();
                List<Article> find;
                // An empty box restores the full list; otherwise both columns are matched as
                // substrings, e.g. typing boss queries title like %boss% OR des like %boss%.
                if (TextUtils.isEmpty(name)){
                    find = LitePal.findAll(Article.class);
                }else{
                    find = LitePal.where("title like ? OR des like ?","%"+name+"%","%"+name+"%").find(Article.class);
                }
                // setNewInstance swaps in the query result, so matches replace the current rows
                // instead of being appended.
                adapter.setNewInstance(find);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void adCloseCallBack() {
        super.adCloseCallBack();
        // Opens the detail page for the article tapped before the ad, passing its title and
        // content.
        ArticleDetailActivity.showDetail(this,article.getTitle(),article.getContent());
    }

    public class MyAdapter extends BaseQuickAdapter<Article, BaseViewHolder> {
        public MyAdapter(List<Article> data) {
            super(R.layout.item_article_rv, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Article item) {
            helper.setText(R.id.tv_title,item.getTitle());
            helper.setText(R.id.tv_des,item.getDes());
            Glide.with(mContext).load(item.getImage()).into((QMUIRadiusImageView) helper.getView(R.id.image));

        }
    }
}
