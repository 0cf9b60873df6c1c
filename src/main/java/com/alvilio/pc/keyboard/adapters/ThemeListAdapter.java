/*
 * Builds one row per theme image and ticks the checkbox of the row whose position equals the
 * static ThemeSelectionActivity.currentTheme. Every call to getView inflates a new row and does
 * not reuse the one passed in.
 */
package com.alvilio.pc.keyboard.adapters;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.alvilio.pc.keyboard.R;
import com.alvilio.pc.keyboard.activities.ThemeSelectionActivity;

public class ThemeListAdapter extends ArrayAdapter<Integer> {
	private final Activity context;
	private Integer[] imgId;

	int selectedPosition = 0;

	public ThemeListAdapter(Activity context,
			Integer[] imgId) {
		super(context, R.layout.activity_theme_selection, imgId);
		this.context = context;
		this.imgId = imgId;
	}
	
	/**
	 * getView reads images from this array, while the item count still comes from the array handed
	 * to the ArrayAdapter constructor.
	 */
	public void setImages(Integer[] imageIdList) {
		this.imgId = imageIdList;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		LayoutInflater inflater = context.getLayoutInflater();
		View rowView = inflater.inflate(R.layout.theme_list_item, null, true);
		ImageView img = (ImageView) rowView.findViewById(R.id.row_image);
		img.setBackgroundResource(imgId[position]);
		
		CheckBox cb=(CheckBox) rowView.findViewById(R.id.row_checkbox);
		Log.v("THEME_SETTINGS", "pos = "+position+", TS.currentTheme = "+ThemeSelectionActivity.currentTheme);
		// The tick reflects the activity's static current theme, not any state held in this
		// adapter.
		if ( position == ThemeSelectionActivity.currentTheme)
			cb.setChecked(true);
		else
			cb.setChecked(false);
		
		return rowView;
	}
}
