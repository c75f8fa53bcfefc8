/*
 * Shows the courses of one category, picked by the "slug" intent extra, as a vertical list that
 * can be filtered with a search box. onCreate checks the slug, wires the keyboard search action,
 * and then loads the unfiltered list by calling performSearch with an empty term. Every search
 * requests page 1 from ServerConnection and, on success, either shows the empty-list container or
 * builds a new adapter whose item taps open ProductActivity. The view binding is set first in
 * onCreate, and every later callback reads it.
 */
package com.group.darsoone.view.Category;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.group.darsoone.Loader;
import com.group.darsoone.adapters.CategoryCourseListDataAdapter;
import com.group.darsoone.databinding.ActivityCategoryCourseBinding;
import com.group.darsoone.interfaces.OnItemClickListener;
import com.group.darsoone.net.ServerConnection;
import com.group.darsoone.net.model.CategoryCourseModel;
import com.group.darsoone.utils.Utils;
import com.group.darsoone.view.product.ProductActivity;

import org.json.JSONObject;

public class CategoryCourseActivity extends AppCompatActivity {

    ActivityCategoryCourseBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must be inflated before anything else, because the search listener and the
        // server callbacks all reach the views through it.
        binding = ActivityCategoryCourseBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        // With no extras, or with a slug that is null or only whitespace, the screen keeps its
        // inflated layout and sends no request. For example, a slug of "  " trims to "" and
        // returns here, before the progress view is shown.
        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            return;
        }
        String slug = extras.getString("slug");

        if (slug == null || slug.trim().isEmpty()) {
            return;
        }

        // The progress view is shown and the empty-list container hidden before the first request,
        // so the empty message does not appear while loading.
        binding.progress.setVisibility(View.VISIBLE);
        binding.containerEmptyList.setVisibility(View.GONE);

        binding.edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled. Returning false for other actions
                // leaves them to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String search = "";
                    // If the text is null, the search term stays "", which requests the same
                    // unfiltered list as the first load.
                    if (binding.edtSearch.getText() != null) {
                        search = binding.edtSearch.getText().toString();
                    }
                    performSearch(search, slug);

                    // Removing focus and hiding the keyboard after a search keeps the results from
                    // being covered by the keyboard.
                    binding.edtSearch.clearFocus();

                    InputMethodManager imm = (InputMethodManager)
                            getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(binding.edtSearch.getWindowToken(), 0);
                    return true;
                }
                return false;
            }
        });

        // The first load uses an empty search term, so the whole category is listed.
        performSearch("", slug);

    }

    private void performSearch(String search, String slug) {
        // onCreate has already rejected a blank slug. This check only stops an empty string, not
        // whitespace.
        if (slug.isEmpty())
            return;

        binding.progress.setVisibility(View.VISIBLE);

        // The page is fixed at 1, so each search replaces the list with the first page of results.
        new ServerConnection(CategoryCourseActivity.this).GetCategoryCourse(slug, search, 1, new ServerConnection.ServerConnectionJson() {
            @Override
            public void onSuccess(JSONObject object) {
                binding.progress.setVisibility(View.GONE);

                CategoryCourseModel.Root root = Loader.gson.fromJson(object.toString(), CategoryCourseModel.Root.class);

                // A missing courses object, a missing list or a list of size 0 all lead to the
                // empty-list view. For example, a reply whose courses.data is [] hides the list
                // and shows the container.
                if (root.data.courses == null || root.data.courses.data == null || root.data.courses.data.size() <= 0) {
                    binding.recyclerViewList.setVisibility(View.GONE);
                    binding.containerEmptyList.setVisibility(View.VISIBLE);
                    return;
                }

                binding.containerEmptyList.setVisibility(View.GONE);
                binding.recyclerViewList.setVisibility(View.VISIBLE);
                // A new adapter is built for each successful search and replaces the previous one,
                // so old results are not kept.
                CategoryCourseListDataAdapter itemListDataAdapter = new CategoryCourseListDataAdapter(getApplicationContext(), root.data.courses.data, new OnItemClickListener() {
                    @Override
                    public void onItemClick(Object model) {
                        // The cast relies on the adapter passing items of type
                        // CategoryCourseModel.Data to this listener.
                        CategoryCourseModel.Data item = ((CategoryCourseModel.Data) model);
                        Intent intent = new Intent(getApplicationContext(), ProductActivity.class);
                        intent.putExtra("course_token", item.course_token);
                        startActivity(intent);

                        // The event name carries the course id. For example, id 42 gives
                        // "ACTIVITY_CAT_COURSE_42".
                        Utils.firebaseEventLog(CategoryCourseActivity.this, "ACTIVITY_CAT_COURSE_" + item.id);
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
                // On failure only the progress view is hidden. Whatever list or empty view was
                // visible before stays as it was.
                binding.progress.setVisibility(View.GONE);
            }
        });
    }


}
