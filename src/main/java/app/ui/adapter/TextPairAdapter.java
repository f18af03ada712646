/*
 * Displays a list of DetailItem key/value pairs, one row per item. The key goes in the first text
 * view and the value in the second, both using the typeface from
 * AppConstants.getRobotoMediumTypeface. Each row registers a click listener whose handler is
 * empty, so taps have no effect.
 */
package app.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.animax.maharashtra.vehicle.info.R;
import com.dalvinor.vehicle.inform.utils.AppConstants;

import app.model.DetailItem;

import java.util.ArrayList;

public class TextPairAdapter extends RecyclerView.Adapter<TextPairAdapter.TextPairViewHolder> {
    /**
     * Kept by reference; changes to it show only after the caller notifies the adapter.
     */
    private ArrayList<DetailItem> items;
    private Context context;

    public TextPairAdapter(ArrayList<DetailItem> items, Context context) {
        this.items = items;
        this.context = context;
    }

    public class TextPairViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView primaryText;
        public TextView secondaryText;

        public TextPairViewHolder(View view) {
            super(view);
            primaryText = (TextView) view.findViewById(R.id.emptxt);
            secondaryText = (TextView) view.findViewById(R.id.empInformation);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
        }
    }


    @Override
    public TextPairViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching to the parent, because the RecyclerView attaches the row
        // itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.listimage_item, parent, false);
        return new TextPairViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TextPairViewHolder holder, int position) {
        holder.primaryText.setText(items.get(position).getKey());
        holder.secondaryText.setText(items.get(position).getValue());
        // The typeface is fetched again on every bind for each of the two views.
        holder.primaryText.setTypeface(AppConstants.getRobotoMediumTypeface(context));
        holder.secondaryText.setTypeface(AppConstants.getRobotoMediumTypeface(context));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
