/*
 * Loads the user's discounts once when the screen opens and shows them in a vertical list. A
 * progress view is shown until the server replies. An empty reply shows the empty-list container
 * instead of the list. Tapping a discount does nothing, and the back button closes the screen.
 */
package com.group.darsoone.view.profile;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.group.darsoone.Loader;
import com.group.darsoone.adapters.DiscountListDataAdapter;
import com.group.darsoone.databinding.ActivityDiscountBinding;
import com.group.darsoone.interfaces.OnItemClickListener;
import com.group.darsoone.net.ServerConnection;
import com.group.darsoone.net.model.DiscountListModel;

import org.json.JSONObject;

public class DiscountActivity extends AppCompatActivity {

    ActivityDiscountBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityDiscountBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();

        setContentView(view);

        binding.back.setOnClickListener(v -> finish());

        // The progress view is shown before the request, and both the success and failure
        // callbacks hide it.
        binding.progress.setVisibility(View.VISIBLE);

        new ServerConnection(DiscountActivity.this).GetDiscountList(new ServerConnection.ServerConnectionJson() {
            @Override
            public void onSuccess(JSONObject object) {
                binding.progress.setVisibility(View.GONE);

                DiscountListModel.Root root = Loader.gson.fromJson(object.toString(), DiscountListModel.Root.class);

                // With no discounts, the empty container is shown and the list never gets an
                // adapter, so it stays blank.
                if (root.data.discounts.size() <= 0) {
                    binding.containerEmptyList.setVisibility(View.VISIBLE);
                    return;
                }

                binding.containerEmptyList.setVisibility(View.GONE);
                // The click listener is empty, so tapping a discount has no effect.
                DiscountListDataAdapter itemListDataAdapter = new DiscountListDataAdapter(getApplicationContext(), root.data.discounts, new OnItemClickListener() {
                    @Override
                    public void onItemClick(Object model) {

                    }
                });

                binding.recyclerViewList.setHasFixedSize(true);
                binding.recyclerViewList.setNestedScrollingEnabled(true);
                // Here the layout manager is set before the adapter.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
                binding.recyclerViewList.setLayoutManager(linearLayoutManager);
                binding.recyclerViewList.setAdapter(itemListDataAdapter);

            }

            @Override
            public void onFailed(String r) {
                // On failure only the progress view is hidden. The list and the empty container
                // are both left unchanged.
                binding.progress.setVisibility(View.GONE);

            }
        });
    }
}
