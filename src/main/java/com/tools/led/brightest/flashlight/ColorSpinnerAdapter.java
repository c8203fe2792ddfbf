/*
 * Builds each spinner row, both the closed view and the drop-down entries, by inflating
 * spinner_row. Each row gets the activity's colorNames entry and a color swatch from colors at the
 * same position. A new row is inflated on every call, and convertView is never reused.
 */
package com.tools.led.brightest.flashlight;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public final class ColorSpinnerAdapter
        extends ArrayAdapter
{
    final MainScreenActivity _this;

    /**
     * Indexed by position together with colorNames; its order must match the position switches in
     * ColorSelectedListener and ColorSpinnerClickListener.
     */
    int[] colors = { Color.WHITE, Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW, Color.MAGENTA };

    public ColorSpinnerAdapter(MainScreenActivity mainScreenActivity, Context context, String[] items)
    {
        super(context, R.layout.spinner_row, items);
        _this = mainScreenActivity;
    }

    private View buildRow(int position, ViewGroup parent)
    {
        View row = _this.getLayoutInflater()
                .inflate(R.layout.spinner_row, parent, false);
        ((TextView)row.findViewById(R.id.colorName)).setText(_this.colorNames[position]);
        ((ImageView)row.findViewById(R.id.colorImage)).setBackgroundColor(colors[position]);
        return row;
    }

    public final View getDropDownView(int position, View convertView, ViewGroup parent)
    {
        return buildRow(position, parent);
    }

    public final View getView(int position, View convertView, ViewGroup parent)
    {
        return buildRow(position, parent);
    }
}
