/*
 * Shows each language name as a checkbox row and keeps a shared selection in step with the taps,
 * holding it to at most four languages. The name must end with a two-letter code inside brackets,
 * and that code is the key used to read and write LanguageSelectionActivity.checkedLanguagesArray.
 * Each click also moves the shared numberOfSelectedLanguages counter up or down, so the counter
 * and the array have to change together. The field lang is overwritten on every bind, which is why
 * the click handler works its code out again.
 */
package com.alvilio.pc.keyboard.adapters;

import android.content.Context;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Toast;

import com.alvilio.pc.keyboard.R;
import com.alvilio.pc.keyboard.activities.LanguageSelectionActivity;

public class LanguageListRecyclerAdapter extends RecyclerView.Adapter<LanguageListRecyclerAdapter.ItemHolder>{
	Context context;
	
	
	String[] languageNames;


	public LanguageListRecyclerAdapter(Context ctx, String[] languageNames) {

		context = ctx;
		this.languageNames = languageNames;
		
	}

	@Override
	public LanguageListRecyclerAdapter.ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {

		View sView = LayoutInflater.from(parent.getContext()).inflate(R.layout.language_recycler_item, parent, false);

		return new ItemHolder(sView);
	}
	String lang="en";
	@Override
	public void onBindViewHolder( LanguageListRecyclerAdapter.ItemHolder holder, final int position) {

		// On older platform levels the left padding grows by 50 density-independent pixels, for
		// example 100 px at density 2.0.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
			float scale = context.getResources().getDisplayMetrics().density;
			holder.languageCheckbox.setPadding(holder.languageCheckbox.getPaddingLeft() + (int) (50*scale), holder.languageCheckbox.getPaddingTop(), holder.languageCheckbox.getPaddingRight(),holder.languageCheckbox.getPaddingBottom());
		}
		
		// For "English (en)", length 12, the substring runs from index 9 to 11 and gives "en".
		holder.languageCheckbox.setText(languageNames[position]);
		// language code is the two characters before the closing bracket
		lang = languageNames[position].substring(languageNames[position].length()-3, languageNames[position].length()-1);

		// The initial check state comes from the shared array and not from the recycled view, so a
		// reused row never shows the previous row's state.
		if ( LanguageSelectionActivity.checkedLanguagesArray.get(lang))
			holder.languageCheckbox.setChecked(true);
		else
			holder.languageCheckbox.setChecked(false);

		// A CheckBox toggles itself before this listener runs, so each branch sets the final
		// checked state explicitly.
		holder.languageCheckbox.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The code is taken again from the captured position because the shared lang field
				// may since have been overwritten by another bind.
				lang=languageNames[position].substring(languageNames[position].length()-3, languageNames[position].length()-1);
				CheckBox cb = (CheckBox)v;
				if ( LanguageSelectionActivity.checkedLanguagesArray.get(lang)){
					cb.setChecked(false);
					LanguageSelectionActivity.checkedLanguagesArray.put(lang, false);
					LanguageSelectionActivity.numberOfSelectedLanguages--;
				}
				else{

					// Ticking is refused once four are selected; the toast explains why and
					// setChecked(false) undoes the toggle the box already made.
					if (LanguageSelectionActivity.numberOfSelectedLanguages<4){
						cb.setChecked(true);
						LanguageSelectionActivity.checkedLanguagesArray.put(lang, true);
						LanguageSelectionActivity.numberOfSelectedLanguages++;
					}else{
						Toast.makeText(context, R.string.select_max_4_lang, Toast.LENGTH_SHORT).show();
						cb.setChecked(false);
					}
				}
			}
		});

	}

	@Override
	public int getItemCount() {
		return languageNames.length;
	}

	public class ItemHolder extends RecyclerView.ViewHolder {
		CheckBox languageCheckbox;

		public ItemHolder(View itemView) {
			super(itemView);

			languageCheckbox = (CheckBox)itemView.findViewById(R.id.lang_checkbox_item);
		}
	}
}
