/*
 * Displays TrendingItem key/value pairs using the same row layout and view ids as the detail-pair
 * list. The key goes in the first text view and the value in the second, both set to the typeface
 * from AppConstants.getRobotoMediumTypeface. Row taps reach an empty handler and have no effect.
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

import app.model.TrendingItem;

import java.util.ArrayList;

public class TextPairListAdapter extends RecyclerView.Adapter<TextPairListAdapter.TextPairListViewHolder> {
    /**
     * The empty list assigned here is always replaced by the constructor argument, which is kept
     * by reference.
     */
    private ArrayList<TrendingItem> items=new ArrayList<>();
    private Context context;

    public TextPairListAdapter(ArrayList<TrendingItem> items, Context context) {
        this.items = items;
        this.context = context;
    }

    public class TextPairListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView primaryText;
        public TextView secondaryText;

        public TextPairListViewHolder(View view) {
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
    public TextPairListAdapter.TextPairListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the listimage_item layout, so the row must contain the emptxt and empInformation
        // views that the holder looks up.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.listimage_item, parent, false);
        return new TextPairListAdapter.TextPairListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TextPairListAdapter.TextPairListViewHolder holder, int position) {
        // The row position indexes straight into items, and getItemCount keeps it within range.
        holder.primaryText.setText(items.get(position).getKey());
        holder.secondaryText.setText(items.get(position).getValue());
        holder.primaryText.setTypeface(AppConstants.getRobotoMediumTypeface(context));
        holder.secondaryText.setTypeface(AppConstants.getRobotoMediumTypeface(context));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
