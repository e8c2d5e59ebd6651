/*
 * Grid adapter that shows one thumbnail per Pojo in the given list, loaded with Picasso. The count
 * follows the list size and item ids are positions. getView inflates a fresh layout on every call,
 * using one variant for Lollipop and later and another for older versions, then loads the item's
 * image URL into it.
 */
package com.fensavel.rmbtskpopwallpaper.adapters;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.fensavel.rmbtskpopwallpaper.R;
import com.fensavel.rmbtskpopwallpaper.utilities.Pojo;
import com.squareup.picasso.Picasso;

import java.util.List;

// adapter
public class AdapterFavorite extends BaseAdapter {
    private List<Pojo> data;
    Activity activity;
    private int imageWidth;
    LayoutInflater layoutInflater;

    /**
     * Holds only the item most recently bound by getView.
     */
    Pojo object;

    public AdapterFavorite(List<Pojo> listPojo, Activity activity, int imageWidth) {
        this.activity = activity;
        this.data = listPojo;
        this.layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.imageWidth = imageWidth;
    }

    public int getCount() {
        return this.data.size();
    }

    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        object = data.get(position);

        GroupItem groupItem = new GroupItem();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            convertView = layoutInflater.inflate(R.layout.lsv_item_grid_wallpaper, null);
        } else {
            convertView = layoutInflater.inflate(R.layout.lsv_item_grid_wallpaper_pre, null);
        }

        groupItem.img_fav = convertView.findViewById(R.id.item);
        Picasso.with(activity).load(object.getImageurl().replace("assets://", "file:///android_asset/"))
                .placeholder(R.drawable.ic_thumbnail).into(groupItem.img_fav);
        return convertView;
    }

    class GroupItem {
        public ImageView img_fav;
    }
}
