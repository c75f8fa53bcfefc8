/*
 * Shows a vertical course list, loaded unfiltered when the screen opens and reloaded with the
 * typed text when the keyboard's search action fires. performSearch empties the adapter and shows
 * progress. It then posts a JSON body, holding an optional "query" field, together with
 * DataStore.GetAuthorization() through ApiController.requestServer. On success the callback hands
 * the returned courses to CoursesListAdapter. onDestroy nulls binding, and both callbacks check it
 * first, because a response can arrive after the screen has closed.
 */
package com.group.darsoone.view;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.group.darsoone.R;
import com.group.darsoone.adapters.home.CoursesListAdapter;
import com.group.darsoone.api.ApiController;
import com.group.darsoone.databinding.ActivityAllCoursesBinding;
import com.group.darsoone.models.ApiResponse;
import com.group.darsoone.storage.DataStore;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class AllCoursesActivity extends AppCompatActivity {

    ActivityAllCoursesBinding binding;
    /**
     * Created once in onCreate and reused, and each search swaps its contents through setData
     * instead of building a new adapter.
     */
    CoursesListAdapter coursesAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityAllCoursesBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        coursesAdapter = new CoursesListAdapter(this);
        // Turns off change animations on the recycler's default animator; the cast assumes that
        // animator is a SimpleItemAnimator.
        if (binding.recycler.getItemAnimator() != null) {
            ((SimpleItemAnimator) binding.recycler.getItemAnimator()).setSupportsChangeAnimations(false);
        }

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        binding.recycler.setLayoutManager(mLayoutManager);
        // Add a divider decoration
        DividerItemDecoration dividerItemDecoration =
                new DividerItemDecoration(binding.recycler.getContext(),
                        mLayoutManager.getOrientation());
        // requireNonNull makes a missing divider_empty drawable fail at startup instead of adding
        // a decoration with no drawable.
        dividerItemDecoration.setDrawable(Objects.requireNonNull(ContextCompat.getDrawable(this, R.drawable.divider_empty)));
        binding.recycler.addItemDecoration(dividerItemDecoration);
        binding.recycler.setAdapter(coursesAdapter);

        // A null query sends a body with no "query" field, which gives the unfiltered list.
        performSearch(null);

        binding.edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId,
                                          KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The text is sent untrimmed, and an empty field behaves like the initial load
                    // because performSearch leaves the field out.
                    String _query = binding.edtSearch.getText() != null ? binding.edtSearch.getText().toString() : "";
                    performSearch(_query);
                    // Focus is cleared and the keyboard hidden, and returning true marks the
                    // action as handled.
                    binding.edtSearch.clearFocus();
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(binding.edtSearch.getWindowToken(), 0);
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Released so that late network callbacks find null and return before touching views.
        binding = null;
    }


    private void performSearch(String query) {
        try {
            JSONObject body = new JSONObject();
            // For example, null or "" gives the body {}, and "java" gives {"query":"java"}.
            if (query != null && !query.isEmpty()) {
                body.put("query", query);
            }
            // The list is emptied before the request, so old results are not shown while the new
            // ones load.
            if (coursesAdapter != null)
                coursesAdapter.setData(new ArrayList<>());
            binding.progress.setVisibility(View.VISIBLE);
            ApiController.requestServer(this, "https://courses.example/api/course/list/latest", body, DataStore.GetAuthorization(), new ApiController.ServerCallback() {
                @Override
                public void onResponse(ApiResponse apiResponse) {
                    // The screen may be gone by now, its binding released.
                    if (binding == null) return;
                    binding.progress.setVisibility(View.GONE);
                    // A null or unsuccessful response leaves the list empty, as cleared before the
                    // request.
                    if (apiResponse != null && apiResponse.status) {
                        // The raw list is copied into a new ArrayList before it is handed to the
                        // adapter.
                        List mCoursesList = apiResponse.data.courses.data;
                        coursesAdapter.setData(new ArrayList<>(mCoursesList));
                    }
                }

                @Override
                public void onFailed(String message) {
                    if (binding == null) return;
                    binding.progress.setVisibility(View.GONE);
                }
            });
        } catch (JSONException e) {
            // Only put can throw here, and it does so before progress is shown or the request is
            // sent, so nothing else changes.
            e.printStackTrace();
        }

    }


}
