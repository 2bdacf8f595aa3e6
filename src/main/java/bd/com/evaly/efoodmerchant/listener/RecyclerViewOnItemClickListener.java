/*
 * Callback that receives the clicked row's item, typed by T.
 */
package bd.com.evaly.efoodmerchant.listener;

public interface RecyclerViewOnItemClickListener<T> {

    void onRecyclerViewItemClicked(T item);
}
