/*
 * Searches courses from either the keyboard's Go action or a "query" extra passed when the screen
 * opens, trimming the text in both cases before calling Search. Search shows the progress bar and
 * calls ServerConnection.GlobalSearch. It parses the returned JSON with Loader.gson into
 * SearchModel.Root. It then either fills a vertical list, whose taps open ProductActivity with the
 * tapped course's token, or shows the empty-list container.
 */
package com.group.darsoone.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.group.darsoone.Loader;
import com.group.darsoone.adapters.SearchListDataAdapter;
import com.group.darsoone.databinding.ActivitySearchBinding;
import com.group.darsoone.interfaces.OnItemClickListener;
import com.group.darsoone.net.ServerConnection;
import com.group.darsoone.net.model.SearchModel;
import com.group.darsoone.utils.Utils;
import com.group.darsoone.view.product.ProductActivity;

import org.json.JSONObject;

public class ActivitySearch extends AppCompatActivity {

    ActivitySearchBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivitySearchBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        // Only IME_ACTION_GO starts a search, and returning false lets the editor's default
        // handling still run for every action.
        binding.edtSearch.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            if (actionId == EditorInfo.IME_ACTION_GO) {
                // A null text becomes "", which Search then ignores because it skips empty
                // queries.
                String query = binding.edtSearch.getText() != null ? binding.edtSearch.getText().toString().trim() : "";
                Search(query);
            }
            return false;
        });

        Bundle extras = getIntent().getExtras();
        if (extras != null) {

            String mQuery = extras.getString("query");
            // A missing or whitespace-only extra starts no search, so the screen opens with
            // neither list nor progress shown.
            if (mQuery != null && !mQuery.trim().isEmpty()) {
                Search(mQuery.trim());
            }

        }


    }

    /**
     * Does nothing for null or "", not even showing progress. Each result builds a new adapter, so
     * a later search fully replaces the earlier list.
     */
    private void Search(String query) {
        if (query != null && !query.isEmpty()) {
            binding.progress.setVisibility(View.VISIBLE);
            // The leading argument is fixed at 1 on every call, and the callback receives the raw
            // JSON.
            new ServerConnection(this).GlobalSearch(1, query, new ServerConnection.ServerConnectionJson() {
                @Override
                public void onSuccess(JSONObject json) {
                    // Progress is hidden before parsing, so it disappears whether the list is
                    // filled or left empty.
                    binding.progress.setVisibility(View.GONE);
                    SearchModel.Root response = Loader.gson.fromJson(json.toString(), SearchModel.Root.class);
                    // Only the size of response.data.courses.data chooses between the list and the
                    // empty container, and each branch shows one and hides the other.
                    if (response.data.courses.data.size() > 0) {
                        binding.containerEmptyList.setVisibility(View.GONE);
                        binding.recyclerViewList.setVisibility(View.VISIBLE);
                        SearchListDataAdapter myAdapter = new SearchListDataAdapter(getApplicationContext(), response.data.courses.data, new OnItemClickListener() {
                            @Override
                            public void onItemClick(Object obj) {
                                // Items reach here as Object and are cast back to
                                // SearchModel.Data. The logged event name appends the course id,
                                // so id 42 gives "SEARCH_COURSE_42".
                                SearchModel.Data data = (SearchModel.Data) obj;
                                Intent intent = new Intent(getApplicationContext(), ProductActivity.class);
                                intent.putExtra("course_token", data.course_token);
                                startActivity(intent);

                                Utils.firebaseEventLog(ActivitySearch.this, "SEARCH_COURSE_" + data.id);
                            }
                        });
                        binding.recyclerViewList.setHasFixedSize(true);
                        binding.recyclerViewList.setAdapter(myAdapter);
                        binding.recyclerViewList.setNestedScrollingEnabled(true);
                        // The layout manager is created again with each successful result, after
                        // the adapter has been set.
                        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
                        binding.recyclerViewList.setLayoutManager(mLayoutManager);
                    } else {
                        binding.recyclerViewList.setVisibility(View.GONE);
                        binding.containerEmptyList.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onFailed(String error) {
                    // On failure only the progress bar hides, and whatever list or empty state was
                    // shown before stays as it was.
                    binding.progress.setVisibility(View.GONE);
                }


            });
        }
    }
}
