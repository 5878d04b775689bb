package app.ui.list.decoration;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.devicehistory.DeviceHistoryFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

/**
 * Asks for the next history page when the last visible item comes within visibleThreshold of the
 * end. loading blocks repeat requests until the item count grows.
 */
public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {
    public int visibleThreshold = 5;
    public int currentPage = 0;
    public int previousTotalItemCount = 0;
    public int startingPage = 0;
    public boolean loading = true;
    public RecyclerView.LayoutManager layoutManager;

    public EndlessScrollListener(LinearLayoutManager layoutManager, int startPage, int itemCount, int visibleThreshold) {
        Intrinsics.checkNotNullParameter(layoutManager, "layoutManager");
        this.layoutManager = layoutManager;
        this.startingPage = startPage;
        this.currentPage = itemCount;
        this.visibleThreshold = visibleThreshold;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "view");

        // With any other layout manager both values stay 0.
        int lastVisibleItemPosition = 0;
        int totalItemCount = 0;

        if (this.layoutManager instanceof StaggeredGridLayoutManager) {
            totalItemCount = this.layoutManager.getItemCount();
            StaggeredGridLayoutManager staggeredManager = (StaggeredGridLayoutManager) this.layoutManager;
            int[] lastVisibleItemPositions = staggeredManager.findLastVisibleItemPositions(null);
            Intrinsics.checkNotNullExpressionValue(lastVisibleItemPositions, "lastVisibleItemPositions");
            // get maximum element within the list
            lastVisibleItemPosition = getLastVisibleItem(lastVisibleItemPositions);
        }else if (this.layoutManager instanceof LinearLayoutManager) {
            totalItemCount = this.layoutManager.getItemCount();
            lastVisibleItemPosition = ((LinearLayoutManager)this.layoutManager).findLastVisibleItemPosition();
        }

        // check if the number of items in the list has decreased
        if (totalItemCount < this.previousTotalItemCount) {
            this.currentPage = this.startingPage;
            this.previousTotalItemCount = totalItemCount;
            // if the total item count is zero and the previous isn't, assume the
            // list is invalidated and should be reset back to initial state
            if (totalItemCount == 0) {
                this.loading = true;
            }
        }
        // If the total item count is more than the previous (meaning the list has been updated), stop loading.
        if (this.loading && (totalItemCount > this.previousTotalItemCount)) {
            this.loading = false;
            this.previousTotalItemCount = totalItemCount;
        }

        // If it isn't currently loading, we check to see if we have breached the visibleThreshold and need to reload more data.
        // If we do need to reload some more data, we ask the presenter to fetch the data.
        if (!this.loading && (lastVisibleItemPosition + this.visibleThreshold) > totalItemCount) {
            this.currentPage++;
            // This cast assumes the instance is a DeviceHistoryFragment.PagingListener; any other
            // subclass throws ClassCastException here.
            DeviceHistoryFragment parent = ((DeviceHistoryFragment.PagingListener)this).fragment;
            KProperty<Object>[] all = DeviceHistoryFragment.propertyDelegates;
            parent.getPresenter().loadMoreHistory(false);
            // Set right after the request so the following scroll events do not fire it again
            // before items arrive.
            this.loading = true;
        }
        
    }

    // find the maximum element's position within the list
    private int getLastVisibleItem(int[] lastVisibleItemPositions) {
        Intrinsics.checkNotNullParameter(lastVisibleItemPositions, "lastVisibleItemPositions");
        // An empty array yields 0.
        int maxSize = 0;
        for (int i = 0; i < lastVisibleItemPositions.length; i++) {
            if (i == 0) {
                maxSize = lastVisibleItemPositions[i];
            }
            else if (lastVisibleItemPositions[i] > maxSize) {
                maxSize = lastVisibleItemPositions[i];
            }
        }
        return maxSize;
    }
}
