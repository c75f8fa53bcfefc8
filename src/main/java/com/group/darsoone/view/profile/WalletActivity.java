/*
 * Shows the signed-in user's wallet transactions in a vertical list. onCreate wires the back
 * controls and sets up the list and its adapter. Each onResume calls getTransactions, which shows
 * a spinner, posts an empty JSON body with the stored authorization, and hands the returned
 * transactions to the adapter. An empty-state container is shown in place of the list when no
 * transactions come back.
 */
package com.group.darsoone.view.profile;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.group.darsoone.R;
import com.group.darsoone.adapters.TransactionsListAdapter;
import com.group.darsoone.api.ApiController;
import com.group.darsoone.databinding.ActivityWalletBinding;
import com.group.darsoone.models.ApiResponse;
import com.group.darsoone.storage.DataStore;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONObject;

public class WalletActivity extends AppCompatActivity {

    private ActivityWalletBinding binding;
    private TransactionsListAdapter adapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWalletBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.back.setOnClickListener(v -> {
            finish();
        });
        binding.txtBack.setOnClickListener(v -> {
            finish();
        });
        adapter = new TransactionsListAdapter(this);
        // Turning off change animations stops rows from crossfading when the adapter rebinds them
        // after each refresh.
        if (binding.recyclerView.getItemAnimator() != null) {
            ((SimpleItemAnimator) binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(binding.recyclerView.getContext(), layoutManager.getOrientation());
        // requireNonNull throws at startup if the divider drawable cannot be loaded, rather than
        // adding a decoration with no drawable.
        itemDecoration.setDrawable(Objects.requireNonNull(ContextCompat.getDrawable(this, R.drawable.divider_empty)));
        binding.recyclerView.addItemDecoration(itemDecoration);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than in onCreate reloads the list every time the screen returns to
        // the foreground.
        getTransactions(this);

    }



    public void getTransactions(Context context) {
        binding.progress.setVisibility(View.VISIBLE);
        ApiController.requestServer(context , "https://lessons.example/api/transactions/list" , new JSONObject() ,DataStore.GetAuthorization(),new ApiController.ServerCallback() {
            @Override
            public void onResponse(ApiResponse response) {
                binding.progress.setVisibility(View.GONE);
                // When the response is null, has a false status or has no transaction list, only
                // the spinner is hidden, so the list keeps its previous contents.
                if ( response != null && response.status && response.data.transactions != null ) {
                    ArrayList transactions = new ArrayList<>(response.data.transactions);
                    // For example, zero transactions hides the list and shows the empty-state
                    // container.
                    if(transactions.size() > 0){
                        binding.containerEmptyList.setVisibility(View.GONE);
                        binding.recyclerView.setVisibility(View.VISIBLE);
                    } else {
                        binding.containerEmptyList.setVisibility(View.VISIBLE);
                        binding.recyclerView.setVisibility(View.GONE);
                    }
                    // The adapter receives a new ArrayList copied from the response.
                    adapter.setData(transactions);

                }
            }
                @Override
                public void onFailed(String errorMessage) {
                    // On failure the spinner is hidden but no error is shown and the current list
                    // is left unchanged.
                    binding.progress.setVisibility(View.GONE);

                }
            });
        }
}
