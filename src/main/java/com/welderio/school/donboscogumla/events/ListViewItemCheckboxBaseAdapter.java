/*
 * Feeds a list of ListViewItemDTO entries to a list view. Each row shows a checkbox and a
 * thumbnail that Glide loads from the item's path; the text view is filled but hidden. Rows are
 * recycled through a ListViewItemViewHolder stored as the row view's tag.
 */
package com.welderio.school.donboscogumla.events;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.welderio.school.donboscogumla.R;

import java.io.File;
import java.util.List;

public class ListViewItemCheckboxBaseAdapter extends BaseAdapter {
	
	private List<ListViewItemDTO> listViewItemDtoList = null;

	private Context ctx = null;
	
	public ListViewItemCheckboxBaseAdapter(Context context, List<ListViewItemDTO> adapterItemList)
	{
		ctx = context;
		listViewItemDtoList = adapterItemList;
	}
	
	@Override
	public int getCount() {
		// A null list counts as zero rows.
		int ret =0;
		if(listViewItemDtoList!=null)
		{
			ret = listViewItemDtoList.size();
		}
		
		return ret;
	}

	@Override
	public Object getItem(int position) {
		Object ret = null;
		
		if(listViewItemDtoList!=null)
		{
			ret = listViewItemDtoList.get(position);
		}
		
		return ret;
	}

	@Override
	public long getItemId(int position) {
		// The row id is the position itself.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ListViewItemViewHolder itemViewHolder = null;
		if(convertView!=null)
		{
			// A recycled row already holds its views in the tag, so they are not looked up again.
			itemViewHolder = (ListViewItemViewHolder)convertView.getTag();
		}else
		{
			View itemView = View.inflate(ctx, R.layout.activity_list_view_with_checkbox_item, null);
			CheckBox itemCheckBox = (CheckBox)itemView.findViewById(R.id.list_view_item_checkbox);
			TextView itemTextView = (TextView)itemView.findViewById(R.id.list_view_item_text);
			// Hidden, although its text is still set on every bind.
			itemTextView.setVisibility(View.GONE);
			ImageView v=(ImageView) itemView.findViewById(R.id.imageview);



			itemViewHolder = new ListViewItemViewHolder(itemView);
			itemViewHolder.setItemCheckbox(itemCheckBox);
			itemViewHolder.setItemTextView(itemTextView); itemViewHolder.setImageview(v);
			itemView.setTag(itemViewHolder);
			convertView = itemView;
		}
		ListViewItemDTO listViewItem = listViewItemDtoList.get(position);
		// Set on every call, because a recycled row still shows the previous item's checked state.
		itemViewHolder.getItemCheckbox().setChecked(listViewItem.isChecked());
		itemViewHolder.getItemTextView().setText(listViewItem.getItemText());
		File file=new File(listViewItem.getItemPath());
		// Loads the file path center-cropped into the row's image, showing no_media while the load
		// is in progress.
		Glide.with(ctx).load(file.getPath()).placeholder(R.drawable.no_media).centerCrop().into(itemViewHolder.getImageview());

		return convertView;
	}

}
