package com.fensavel.sugabtskpopwallpaper.adapters;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.fensavel.sugabtskpopwallpaper.R;
import com.fensavel.sugabtskpopwallpaper.utilities.Pojo;
import com.squareup.picasso.Picasso;

import java.util.List;

public class AdapterFavorite extends BaseAdapter {
    Activity activity;
    LayoutInflater layoutInflater;
    /**
     * Holds the item bound by the latest getView call.
     */
    Pojo object;
    private List<Pojo> data;
    private int imageWidth;

    public AdapterFavorite(List<Pojo> data, Activity activity, int imageWidth) {
        this.activity = activity;
        this.data = data;
        this.layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.imageWidth = imageWidth;
    }

    public int getCount() {
        return this.data.size();
    }

    public Object getItem(int position) {
        // Always null, so callers read items from the list given to the constructor.
        return null;
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        this.object = this.data.get(position);
        GroupItem groupItem = new GroupItem();
        // API 21 and up get lsv_item_grid_wallpaper; older versions get the _pre variant.
        convertView = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? this.layoutInflater.inflate(R.layout.lsv_item_grid_wallpaper, null) : this.layoutInflater.inflate(R.layout.lsv_item_grid_wallpaper_pre, null);
        groupItem.img_fav = convertView.findViewById(R.id.item);
        Picasso.with(this.activity).load(this.object.getImageurl().replace("assets://", "file:///android_asset/")).placeholder(R.drawable.ic_thumbnail).into(groupItem.img_fav);
        return convertView;
    }

    class GroupItem {
        public ImageView img_fav;
    }
}
