/*
 * Shows a paged news list fetched over HTTP and asks for native express ads after each new batch.
 * configure must run before the view is created, because initViews reads activity, newsType and
 * listener at once. loadNews sends a GET whose answer comes back on the OkHttp thread. parseNews
 * turns it into NewsItem objects and posts message 3 to the main-thread handler, which appends
 * them, updates the adapter and then sends message 4 to request ads for them. The page number is
 * kept in AdUtils under the newsType key, so a later instance resumes where this one stopped.
 */
package cj.mobile.news;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cj.mobile.CJNativeExpress;
import cj.mobile.R;
import cj.mobile.common.AdUtils;
import cj.mobile.dialog.LoadingDialog;
import cj.mobile.util.ApiClient;
import cj.mobile.util.HttpCallback;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewsFragment extends Fragment {
    public List<NewsItem> newsItems;
    public NewsAdapter adapter;
    public RecyclerView newsList;
    public ImageView refreshView;
    /**
     * Page number sent as the "page" query value. After each successful load it is replaced by the
     * server's "newBatch" value.
     */
    public int newBatch = 0;
    /**
     * List size before the last append. Case 4 uses it to count only the items just added.
     */
    public int previousItemCount;
    /**
     * Zero until the adapter reports an id through onAdId. While it is zero, case 4 requests no
     * ads.
     */
    public int adId;
    public LoadingDialog loadingDialog;
    /**
     * One ad is requested per three new items, rounded up.
     */
    public int adInterval = 3;
    public CJNativeExpress nativeExpress = new CJNativeExpress();
    public Activity activity;
    public String newsType;
    public String adSpotId;
    public NewsListener listener;

    public NewsFragment() {
        newsItems = new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.cj_fragment_news, null);
        initViews(view);
        return view;
    }

    /**
     * Returns this so it can be chained when the fragment is created. It has to be called before
     * onCreateView, since initViews uses these fields.
     */
    public NewsFragment configure(Activity activity, String newsType, String adSpotId, NewsListener listener) {
        this.activity = activity;
        this.newsType = newsType;
        this.adSpotId = adSpotId;
        this.listener = listener;
        return this;
    }

    public void initViews(View view) {
        newsList = view.findViewById(R.id.rv_news);
        refreshView = view.findViewById(R.id.iv_refresh);
        // Resumes from the page saved for this news type by an earlier successful load.
        newBatch = AdUtils.getInt(activity, newsType);
        loadingDialog = new LoadingDialog(activity);
        newsList.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false));
        adapter = new NewsAdapter(activity,newsItems,new NewsListener(){
            @Override
            public void onItemClick(NewsItem item) {
                listener.onItemClick(item);
            }

            @Override
            public void onScrollChanged() {
            }

            @Override
            public void onAdId(int adId) {
                // Only the first nonzero id is kept; later reports are ignored.
                if (NewsFragment.this.adId == 0) {
                    NewsFragment.this.adId = adId;
                }
            }
        });
        newsList.setAdapter(adapter);
        newsList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Index of the last adapter item.
                int lastItemCount = recyclerView.getAdapter().getItemCount()-1;
                int lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                int childCount = recyclerView.getChildCount();
                // Loads the next page only when scrolling has stopped and the last item is
                // visible. The childCount check matters for an empty list: there the last index is
                // -1 and findLastVisibleItemPosition also returns -1, so without it an empty list
                // would trigger a load.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && lastVisiblePosition == lastItemCount
                        && childCount > 0) {
                    loadNews(newBatch);
                }
                // The outer listener hears every scroll-state change, whether or not a load
                // started.
                listener.onScrollChanged();
            }

        });
        refreshView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list is cleared before message 2 tells the adapter, so the old rows
                // disappear before page 0 arrives.
                newsItems.clear();
                handler.sendEmptyMessage(2);
                // Passes 0 only for this request. The field is overwritten by the server's
                // newBatch when the answer comes.
                loadNews(0);
            }
        });
        loadNews(newBatch);
    }

    public void loadNews(int newBatch) {
        // The dialog is shown for each request and dismissed through message 1, on failure as well
        // as on success.
        loadingDialog.show();
        ApiClient.getWithCallback("https://user.adsdk.example/data/news?page=" + newBatch + "&type=" + newsType, new HttpCallback() {
            @Override
            public void onFailure(IOException e) {
                handler.sendEmptyMessage(1);
            }

            @Override
            public void onSuccess(String result) {
                // Dismissal is queued before parsing, so the dialog closes even when the JSON is
                // malformed.
                handler.sendEmptyMessage(1);
                try {
                    JSONObject obj = new JSONObject(result);
                    JSONArray data = obj.optJSONArray("data");
                    parseNews(data);
                    // optInt yields 0 when "newBatch" is missing, so the next load and the saved
                    // page fall back to page 0.
                    NewsFragment.this.newBatch = obj.optInt("newBatch");
                    AdUtils.putInt(activity, newsType, NewsFragment.this.newBatch);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });
    }

    public final void parseNews(JSONArray data) {
        // A null or empty array posts nothing, so no items are added and no ads are requested.
        if (!(data == null || data.length() == 0)) {
            List<NewsItem> items = new ArrayList<>();
            for (int i = 0; i < data.length(); i++) {
                JSONObject obj = data.optJSONObject(i);
                NewsItem item = new NewsItem();
                item.authorName = obj.optString("author_name");
                item.date = obj.optString("date");
                item.uniqueKey = obj.optString("uniquekey");
                List<String> pics = new ArrayList<>();
                String pic1 = obj.optString("thumbnail_pic_s");
                String pic2 = obj.optString("thumbnail_pic_s02");
                String pic3 = obj.optString("thumbnail_pic_s03");
                // Up to three thumbnails are kept in field order. optString gives "" for a missing
                // key, and those are skipped.
                if (isNotEmpty(pic1)) {
                    pics.add(pic1);
                }
                if (isNotEmpty(pic2)) {
                    pics.add(pic2);
                }
                if (isNotEmpty(pic3)) {
                    pics.add(pic3);
                }
                item.thumbnails = pics;
                item.title = obj.optString("title");
                item.url = obj.optString("url");
                item.htmlData = obj.optString("html_data");
                items.add(item);
            }
            // Appended on the main thread, which draws the list
            handler.obtainMessage(3, items).sendToTarget();
        }
    }

    // 1: hide loading, 2: refresh whole list, 3: new items appended, 4: load ads for the new items
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    loadingDialog.dismiss();
                    break;
                case 2:
                    adapter.notifyDataSetChanged();
                    break;
                case 3:
                    // The list is only touched on the main thread, here, so the adapter and the
                    // list stay in step.
                    previousItemCount = newsItems.size();
                    newsItems.addAll((List<NewsItem>) msg.obj);
                    // Example: previousItemCount 10 and size 25 insert positions 10 to 24.
                    adapter.notifyItemRangeInserted(previousItemCount, newsItems.size() - previousItemCount);
                    // Queued after the insert, so the ad count below sees the new size.
                    handler.sendEmptyMessage(4);
                    break;
                case 4:
                    // Example: 15 new items give 15 % 3 = 0 and 15 / 3 = 5, so 5 ads. 16 items
                    // give remainder 1 and so 6 ads, which is the number of new items divided by
                    // adInterval, rounded up.
                    if (adId != 0) {
                        int itemsSize = newsItems.size() - previousItemCount;
                        int reminder = itemsSize % adInterval;
                        int div = itemsSize / adInterval;
                        final int count = reminder == 0 ? div : div + 1;
                        nativeExpress.loadAd(activity, adId, 0, count, adSpotId, new NewsAdListener(NewsFragment.this));
                    }
                    break;
            }
        }
    };

    /**
     * True for any non-null string that is not exactly empty. A string of spaces counts as
     * non-empty.
     */
    public final boolean isNotEmpty(String url) {
        return !(url == null || url.equals(""));
    }

}
