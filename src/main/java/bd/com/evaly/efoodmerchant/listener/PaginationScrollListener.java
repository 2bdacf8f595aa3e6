package bd.com.evaly.efoodmerchant.listener;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Asks for the next page when a downward scroll brings the last item into view. It keeps no
 * loading state: the subclass guards against asking twice.
 */
public abstract class PaginationScrollListener extends RecyclerView.OnScrollListener {

    private final LinearLayoutManager layoutManager;

    public PaginationScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        // Upward scrolls and layout passes reported with dy 0 never ask for more.
        if (dy <= 0)
            return;

        int visibleItemCount = layoutManager.getChildCount();
        int totalItemCount = layoutManager.getItemCount();
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();

        // The position is -1 (NO_POSITION) when nothing is shown. For example, 5 visible from
        // position 15 of 20 items gives 20 >= 20, so it loads. This fires again on each further
        // downward step at the end.
        if (firstVisibleItemPosition >= 0 && visibleItemCount + firstVisibleItemPosition >= totalItemCount)
            loadMoreItem();
    }

    public abstract void loadMoreItem();
}
