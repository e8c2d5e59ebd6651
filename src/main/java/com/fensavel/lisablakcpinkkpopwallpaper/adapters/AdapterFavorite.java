/*
 * Grid adapter that shows one thumbnail per Pojo in the list, loading each image with Picasso into
 * a row layout chosen by API level.
 */
package com.fensavel.lisablakcpinkkpopwallpaper.adapters;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.fensavel.lisablakcpinkkpopwallpaper.R;
import com.fensavel.lisablakcpinkkpopwallpaper.utilities.Pojo;
import com.squareup.picasso.Picasso;

import java.util.List;

public class AdapterFavorite extends BaseAdapter {
    private List<Pojo> data;
    Activity activity;
    LayoutInflater layoutInflater;
    private int imageWidth;
    Pojo object;

    public AdapterFavorite(List<Pojo> items, Activity act, int width) {
        this.activity = act;
        this.data = items;
        layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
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
        // The position doubles as the id, so ids shift if the list is reordered.
        return position;
    }

    class GroupItem {
        public ImageView img_fav;
    }

    @Override
    public View getView(int pos, View itemView, ViewGroup parent) {
        // object is overwritten on every call, so it only holds the most recently bound item.
        object = data.get(pos);
        GroupItem holder = new GroupItem();

        // Each call inflates a fresh row, replacing the passed-in itemView. API 21 and up get one
        // layout, and older versions get the _pre variant.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) { // API 21
            itemView = layoutInflater.inflate(R.layout.lsv_item_grid_wallpaper, null);
        }
        else{

           itemView = layoutInflater.inflate(R.layout.lsv_item_grid_wallpaper_pre, null);
        }

        holder.img_fav = itemView.findViewById(R.id.item);

        Picasso.with(activity).load(object.getImageurl().replace("assets://", "file:///android_asset/")).placeholder(R.drawable.ic_thumbnail).into(holder.img_fav);

        return itemView;
    }
}
