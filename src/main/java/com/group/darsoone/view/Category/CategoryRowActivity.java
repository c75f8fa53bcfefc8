/*
 * Lists the child categories of the category named by the "slug" intent extra. It requests the
 * category once in onCreate, and on success fills a vertical list with its children. Tapping a
 * child opens CategoryCourseActivity with that child's slug under the same "slug" key, so the two
 * screens chain one into the other. A failed request leaves the list empty.
 */
package com.group.darsoone.view.Category;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.group.darsoone.Loader;
import com.group.darsoone.adapters.ChildCategoryListDataAdapter;
import com.group.darsoone.databinding.ActivityCategoryRowBinding;
import com.group.darsoone.interfaces.OnItemClickListener;
import com.group.darsoone.net.ServerConnection;
import com.group.darsoone.net.model.CategoryModel;
import com.group.darsoone.utils.Utils;

import org.json.JSONObject;

public class CategoryRowActivity extends AppCompatActivity {

    private ActivityCategoryRowBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityCategoryRowBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        // The back button is wired before the extras checks, so it still works when the screen
        // returns early without a slug.
        binding.back.setOnClickListener(v -> finish());

        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            return;
        }
        String slug = extras.getString("slug");

        // Unlike CategoryCourseActivity, this check does not trim the slug, so a whitespace-only
        // slug still sends a request.
        if (slug == null || slug.isEmpty()) {
            return;
        }

        new ServerConnection(CategoryRowActivity.this).GetCategory(slug, new ServerConnection.ServerConnectionJson() {
            @Override
            public void onSuccess(JSONObject object) {
                CategoryModel.Root root = Loader.gson.fromJson(object.toString(), CategoryModel.Root.class);

                // The adapter receives the children list straight from the parsed reply.
                ChildCategoryListDataAdapter itemListDataAdapter = new ChildCategoryListDataAdapter(getApplicationContext(), root.getData().getCategory().getChilds(), new OnItemClickListener() {
                    @Override
                    public void onItemClick(Object model) {
                        CategoryModel.Child child = (CategoryModel.Child) model;
                        Intent intent = new Intent(CategoryRowActivity.this, CategoryCourseActivity.class);
                        // The "slug" key must match the key that CategoryCourseActivity reads in
                        // its onCreate.
                        intent.putExtra("slug", child.getCat_slug());
                        startActivity(intent);
                        // The event name is "CAT_" followed by the child id. For example, id 7
                        // gives "CAT_7".
                        Utils.firebaseEventLog(CategoryRowActivity.this, "CAT_" + child.getId());
                    }
                });

                binding.recyclerViewList.setHasFixedSize(true);
                binding.recyclerViewList.setAdapter(itemListDataAdapter);
                binding.recyclerViewList.setNestedScrollingEnabled(true);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
                binding.recyclerViewList.setLayoutManager(linearLayoutManager);
            }

            // Nothing is shown on failure. The screen has no progress view to reset, and the list
            // stays empty.
            @Override
            public void onFailed(String r) {

            }
        });
    }
}
