/*
 * Menu screen whose rows open favorites and browsing-history views. The four favorites rows start
 * native list activities. The three mall rows start SingleWebViewActivity with a page address
 * under the "url" extra. Only the wording of the country row depends on Const.isSXHL(); its target
 * stays the same.
 */
package com.brabenia.associationassistant.ui.favorites.list;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.base.BaseActivity;
import com.brabenia.associationassistant.base.Const;
import com.brabenia.associationassistant.databinding.ActivityFavortiesHistroyBinding;
import com.brabenia.associationassistant.ui.favorites.list.fragment.FavortieArticlesActivity;
import com.brabenia.associationassistant.ui.favorites.list.fragment.FavortieAssociationActivity;
import com.brabenia.associationassistant.ui.favorites.list.fragment.FavortieCelebrityActivity;
import com.brabenia.associationassistant.ui.favorites.list.fragment.FavortieVideoActivity;
import com.brabenia.associationassistant.ui.webview.SingleWebViewActivity;

public class FavoritesAndHistroyActivity extends BaseActivity {
    ActivityFavortiesHistroyBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout and returns the generated binding, whose fields such as toollayout
        // and llArticle come from the layout's view ids.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_favorties_histroy);
        //返回按钮功能实现
        binding.toollayout.toolbar.setNavigationOnClickListener(v -> finish());
        binding.toollayout.toolbar.setTitle("收藏与足迹");

        // Whichever label is shown, llCountry below always opens FavortieAssociationActivity.
        if (Const.isSXHL()) {
            binding.tvCountry.setText("协会收藏");
        } else {
            binding.tvCountry.setText("村镇关注");
        }

        //文章收藏
        binding.llArticle.setOnClickListener(v -> {
            startActivity(new Intent(this, FavortieArticlesActivity.class));
        });
        binding.llCelebrity.setOnClickListener(v -> {
            startActivity(new Intent(this, FavortieCelebrityActivity.class));
        });
        binding.llVideo.setOnClickListener(v -> {
            startActivity(new Intent(this, FavortieVideoActivity.class));
        });
        binding.llCountry.setOnClickListener(v -> {
            startActivity(new Intent(this, FavortieAssociationActivity.class));
        });

        //浏览历史
        binding.llProduct.setOnClickListener(v -> {
            // Each mall row builds its own intent, and the address is the only thing that differs
            // between them.
            Intent intent = new Intent(this, SingleWebViewActivity.class);
            intent.putExtra("url", "http://www.mall.example/member/history/goods");
            startActivity(intent);
        });
        binding.llShop.setOnClickListener(v -> {
            Intent intent = new Intent(this, SingleWebViewActivity.class);
            intent.putExtra("url", "http://www.mall.example/member/history/shop");
            startActivity(intent);
        });
        // llPruduct is a separate view from llProduct above: it opens the favorite product list,
        // not the goods history.
        binding.llPruduct.setOnClickListener(v -> {
            Intent intent = new Intent(this, SingleWebViewActivity.class);
            intent.putExtra("url", "http://www.mall.example/member/favorite/product/list");
            startActivity(intent);
        });
    }
}
