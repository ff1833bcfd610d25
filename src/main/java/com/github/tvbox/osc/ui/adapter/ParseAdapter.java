/*
 * List adapter over a mutable list of ParseBean that shows each bean's name in one row, and
 * separately keeps the last subtitle-load flag passed in. Callers change rows through getData;
 * nothing here notifies observers when that list changes.
 */
package com.github.tvbox.osc.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.github.tvbox.osc.R;
import com.github.tvbox.osc.bean.ParseBean;

import java.util.ArrayList;
import java.util.List;

/** The parse list: one tvParse row per ParseBean. */
public class ParseAdapter extends BaseAdapter {
    /**
     * final fixes only the reference; getData hands out this same list, so edits through it change
     * what the adapter shows.
     */
    public final List<ParseBean> data = new ArrayList<>();

    /** The flag last passed to onSubtitleResult. */
    public boolean subtitleLoaded;

    public List<ParseBean> getData() {
        return data;
    }

    public void onSubtitleResult(boolean loaded) {
        subtitleLoaded = loaded;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        // A position outside 0 to size-1 throws IndexOutOfBoundsException.
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not follow a bean when the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // A recycled row is reused as it is and only its tvParse text is rewritten.
        if (view == null) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.app_item_parse, parent, false);
        }
        ((TextView) view.findViewById(R.id.tvParse)).setText(data.get(position).name);
        return view;
    }
}
