/*
 * Shows page 1 of the user's wish list. Tapping an entry opens ProductActivity for its course, and
 * the remove action toggles the wish on the server. GetFavList builds the adapter inside the
 * request callback and keeps it in a field, so the nested remove callback can later edit the
 * adapter's items and refresh the list. A row is removed locally only after the server confirms
 * the toggle.
 */
package com.group.darsoone.view.profile;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.group.darsoone.Loader;
import com.group.darsoone.adapters.FavoriteListDataAdapter;
import com.group.darsoone.databinding.ActivityFavoriteBinding;
import com.group.darsoone.interfaces.OnItemClickListener;
import com.group.darsoone.interfaces.OnItemRemoveClickListener;
import com.group.darsoone.net.ServerConnection;
import com.group.darsoone.net.model.WishModel;
import com.group.darsoone.view.product.ProductActivity;

import org.json.JSONObject;

public class FavoriteActivity extends AppCompatActivity {

    ActivityFavoriteBinding binding;
    /**
     * The adapter is kept as a field because the remove callback, which runs after a later
     * ToggleWish request, must reach the adapter built in GetFavList's success callback.
     */
    FavoriteListDataAdapter itemListDataAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityFavoriteBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        // The progress view is shown before the first request, and both outcomes of GetFavList
        // hide it.
        binding.progress.setVisibility(View.VISIBLE);

        GetFavList();

        binding.back.setOnClickListener(v -> finish());
    }

    private void GetFavList() {
        // Only page 1 is requested, so wishes beyond the first page are not shown.
        new ServerConnection(FavoriteActivity.this).GetWishList(1, new ServerConnection.ServerConnectionJson() {
            @Override
            public void onSuccess(JSONObject object) {
                binding.progress.setVisibility(View.GONE);

                WishModel.Root root = Loader.gson.fromJson(object.toString(), WishModel.Root.class);

                itemListDataAdapter = new FavoriteListDataAdapter(getApplicationContext(), root.data.wishes.data, new OnItemClickListener() {
                    @Override
                    public void onItemClick(Object model) {

                        WishModel.Data item = ((WishModel.Data) model);
                        Intent intent = new Intent(getApplicationContext(), ProductActivity.class);
                        // The "course_token" key is the same one CategoryCourseActivity uses to
                        // open ProductActivity. The token comes from the nested course object of
                        // the wish.
                        intent.putExtra("course_token", item.course.course_token);
                        startActivity(intent);

                    }
                }, new OnItemRemoveClickListener() {
                    @Override
                    public void onItemClick(Object model, int position) {
                        WishModel.Data item = ((WishModel.Data) model);

                        // ToggleWish is sent for the tapped item. The row disappears only on
                        // success; on failure the list stays as it is.
                        new ServerConnection(FavoriteActivity.this).ToggleWish(item.course.course_token, new ServerConnection.ServerConnectionJson() {
                            @Override
                            public void onSuccess(JSONObject object) {
                                try {
                                    if (itemListDataAdapter != null) {
                                        // The item is removed by object rather than by position,
                                        // so the right entry is removed even if positions have
                                        // shifted since the tap.
                                        itemListDataAdapter.itemsList.remove(model);
                                        // notifyDataSetChanged redraws the whole list after the
                                        // removal.
                                        itemListDataAdapter.notifyDataSetChanged();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }

                            @Override
                            public void onFailed(String r) {
                            }
                        });

                    }
                });

                binding.recyclerViewList.setHasFixedSize(true);
                binding.recyclerViewList.setAdapter(itemListDataAdapter);
                binding.recyclerViewList.setNestedScrollingEnabled(true);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
                binding.recyclerViewList.setLayoutManager(linearLayoutManager);

            }

            @Override
            public void onFailed(String r) {
                // On failure only the progress view is hidden, and the list stays without an
                // adapter.
                binding.progress.setVisibility(View.GONE);

            }
        });
    }
}
