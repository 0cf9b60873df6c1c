/*
 * Lists promoted apps, each row showing a title with an icon loaded from its link. The three lists
 * passed in are read in parallel by position, with the row count taken from appMarketLinks, so the
 * titles and icon links must be at least as long. The constructor sets up the global ImageLoader
 * singleton, and getView reuses rows through a tag holding their views.
 */
package com.alvilio.pc.keyboard.promotion;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.alvilio.pc.keyboard.R;

import java.util.ArrayList;

public class LatestAppListAdapter extends BaseAdapter {
	Context mContext;

	ArrayList<String> appTitles ;
	ArrayList<String> appIconLinks;
	ArrayList<String> appMarketLinks;

	DisplayImageOptions options;

	LayoutInflater mInflater;

	public LatestAppListAdapter(Context context, ArrayList<String> appTitles, ArrayList<String> appIconLinks, ArrayList<String> appMarketLinks) {

		// The ImageLoader is global, so this configuration is applied to the shared singleton each
		// time an adapter is built; cached disk files are named by hash code.
		this.mContext = context;

		// Create an ImageLoader configuration with a 1 MB memory cache
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(mContext)
		.memoryCache(new LruMemoryCache(1 * 1024 * 1024)).discCacheFileNameGenerator(new HashCodeFileNameGenerator()).build();

		// Initialize ImageLoader with configuration.
		ImageLoader.getInstance().init(config);

		this.appTitles = appTitles;
		this.appIconLinks = appIconLinks;
		this.appMarketLinks = appMarketLinks;

		mInflater = (LayoutInflater) mContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// placeholder drawable while loading, for empty links and on failure
		options = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.promo_not_loaded)
				.showImageForEmptyUri(R.drawable.promo_not_loaded)
				.showImageOnFail(R.drawable.promo_not_loaded)
				.cacheInMemory(true).build();

	}

	/**
	 * Caches the two child views of a row so that recycled rows skip findViewById.
	 */
	public class LatestAppItemHolder {
		ImageView latestAppIcon;
		TextView txtlatestAppTitle;
	}

	/**
	 * The count follows appMarketLinks, so a shorter titles or icons list would fail in getView at
	 * the same position.
	 */
	@Override
	public int getCount() {
		return appMarketLinks.size();
	}

	@Override
	public Object getItem(int position) {
		// Neither an item object nor a stable id is provided; callers work from the position.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final LatestAppItemHolder itemHolder;
		// A new row is inflated and its holder attached as a tag; a recycled row gets its holder
		// back from that tag.
		if (convertView == null) {
			convertView = mInflater.inflate(
					R.layout.keyboard_list_item, null);

			itemHolder = new LatestAppItemHolder();
			itemHolder.latestAppIcon = (ImageView) convertView
					.findViewById(R.id.latestAppIcon);
			itemHolder.txtlatestAppTitle = (TextView) convertView
					.findViewById(R.id.latestAppTitle);

			convertView.setTag(itemHolder);

		} else {

			itemHolder = (LatestAppItemHolder) convertView.getTag();

		}

		itemHolder.txtlatestAppTitle.setText(appTitles.get(position));

		// The icon loads asynchronously, and the placeholder set in options stays in place while
		// it loads, when the link is empty or when loading fails.
		ImageLoader.getInstance().displayImage(appIconLinks.get(position),
				itemHolder.latestAppIcon, options);

		return convertView;

	}
}
