/*
 * Turns an array of strings into list rows, one row_item view per entry with the string in its
 * text1 TextView, and reports the array length as the row count.
 */
package g56h7.com.rsonalitydent;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

public class ListAdapt extends BaseAdapter {
   Context context;
   LayoutInflater inflater;
   String[] values;


    public ListAdapt(Context context, String[] values)
    {
        this.context = context;
        this.values = values;
    }

    @Override
    public int getCount() {
        return values.length;
    }

    /**
     * Returns the position itself, not the string, so callers who want the text must index the
     * array.
     */
    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call without reusing convertView, so each returned view
        // is fresh.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.row_item, parent, false);
        TextView textView = view.findViewById(R.id.text1);
        textView.setText(values[position]);

        return view;
    }

}
