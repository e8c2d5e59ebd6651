/*
 * Supplies grid cells for a list of Pojo wallpapers, loading each image with Picasso into a newly
 * inflated cell.
 */
package com.fensavel.jhopebtskpopwallpaper.adapters;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.fensavel.jhopebtskpopwallpaper.R;
import com.fensavel.jhopebtskpopwallpaper.utilities.Pojo;
import com.squareup.picasso.Picasso;

import java.util.List;

public class AdapterFavorite extends BaseAdapter {
	private List<Pojo> data;
	LayoutInflater layoutInflater;
	Pojo object;
	Activity activity;
	private int imageWidth;

	public AdapterFavorite(List<Pojo> listPojo, Activity act, int width) {
		this.activity = act;
		data = listPojo;
		layoutInflater = (LayoutInflater) act
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.imageWidth = width;
	}

	@Override
	public int getCount() {
		return data.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// object is a shared field that is overwritten on every call.
		object = data.get(position);
		GroupItem item;
		// The recycled view is dropped, so every call inflates a fresh cell, and GroupItem is
		// never stored as a tag.
		convertView = null;
		item = new GroupItem();
		// Lollipop and later use a different cell layout from older releases.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			convertView = layoutInflater.inflate(
					R.layout.lsv_item_grid_wallpaper, null);
		} else {
			convertView = layoutInflater.inflate(
					R.layout.lsv_item_grid_wallpaper_pre, null);
		}
		item.img_fav = convertView.findViewById(R.id.item);

		Picasso.with(activity)
				.load(object.getImageurl()
				.replace("assets://", "file:///android_asset/"))
				.placeholder(R.drawable.ic_thumbnail)
				.into(item.img_fav);

		return convertView;
	}

	class GroupItem {
		public ImageView img_fav;
	}
}
