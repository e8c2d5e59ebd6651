/*
 * Grid adapter that turns each Pojo into a cell showing its image. getView inflates a new cell on
 * every call and picks the layout by whether the device runs Lollipop or later, then Picasso loads
 * the image into that cell.
 */
package com.fensavel.jinbtskpopwallpaper.adapters;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.fensavel.jinbtskpopwallpaper.R;
import com.fensavel.jinbtskpopwallpaper.utilities.Pojo;
import com.squareup.picasso.Picasso;

import java.util.List;

public class AdapterFavorite extends BaseAdapter {

    Activity activity;
    Pojo object;
    private List<Pojo> data;
    LayoutInflater layoutInflater;
    private int imageWidth;

    public AdapterFavorite (List<Pojo> photoItems, Activity act, int width){
        this.activity = act;
        this.data = photoItems;
        layoutInflater = (LayoutInflater)this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.imageWidth = width;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null for every position, so callers must read items from the list given to the
        // constructor.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        object = data.get(position);
        View vi;
        GroupItem groupItem = new GroupItem();
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP){
            vi = layoutInflater.inflate(R.layout.lsv_item_grid_wallpaper, null);
        }else {
            vi = layoutInflater.inflate(R.layout.lsv_item_grid_wallpaper_pre, null);
        }
        groupItem.img_fav = vi.findViewById(R.id.item);

        Picasso.with(activity).load(object.getImageurl().replace("assets://", "file:///android_asset/")).placeholder(R.drawable.ic_thumbnail).into(groupItem.img_fav);
        return vi;
    }

    class GroupItem{
        public ImageView img_fav;
    }

}
