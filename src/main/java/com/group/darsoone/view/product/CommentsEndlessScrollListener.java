package com.group.darsoone.view.product;

import android.view.View;

/**
 * Calls onLoadMore when scrollX + scrollY comes within visibleThreshold of the value named
 * totalItemCount, and tracks pages so each load is asked for once.
 */
public abstract class CommentsEndlessScrollListener implements View.OnScrollChangeListener {

    /**
     * With the defaults, loading starts true, so the first growth in totalItemCount sets
     * currentPage to 1 and the next load asks for page 2.
     */
    private int visibleThreshold = 5;
    // The current offset index of data you have loaded
    private int currentPage = 0;
    // The total number of items in the dataset after the last load
    private int previousTotalItemCount = 0;
    // True if we are still waiting for the last set of data to load.
    private boolean loading = true;
    // Sets the starting page index
    private int startingPageIndex = 0;

    public CommentsEndlessScrollListener() {
    }

    public CommentsEndlessScrollListener(int visibleThreshold) {
        this.visibleThreshold = visibleThreshold;
    }

    public CommentsEndlessScrollListener(int visibleThreshold, int startPage) {
        this.visibleThreshold = visibleThreshold;
        this.startingPageIndex = startPage;
        this.currentPage = startPage;
    }

    @Override
    public void onScrollChange(View v, int scrollX, int scrollY, int totalItemCount, int oldScrollY) {

        // If the total item count dropped below the previous one, assume the
        // list is invalidated and should be reset back to initial state
        if (totalItemCount < previousTotalItemCount) {
            this.currentPage = this.startingPageIndex;
            this.previousTotalItemCount = totalItemCount;
            // Only a drop to zero re-arms loading. A drop to a non-zero count leaves the flag as
            // it was.
            if (totalItemCount == 0) {
                this.loading = true;
            }
        }

        // If it’s still loading, we check to see if the dataset count has
        // changed, if so we conclude it has finished loading and update the current page
        // number and total item count.
        if (loading && (totalItemCount > previousTotalItemCount)) {
            loading = false;
            previousTotalItemCount = totalItemCount;
            currentPage++;
        }

        // If it isn’t currently loading, we check to see if we have breached
        // the visibleThreshold and need to reload more data.
        // If we do need to reload some more data, we execute onLoadMore to fetch the data.
        if (!loading && ((scrollX + scrollY + visibleThreshold) >= totalItemCount)) {
            // A true result blocks further calls until totalItemCount grows. A false result lets
            // the next scroll event call again.
            loading = onLoadMore(currentPage + 1, totalItemCount);
        }
    }

    // Defines the process for actually loading more data based on page
    // Returns true if more data is being loaded; returns false if there is no more data to load.
    public abstract boolean onLoadMore(int page, int totalItemsCount);

}
