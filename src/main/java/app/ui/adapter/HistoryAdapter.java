/*
 * Lists saved vehicle records as rows showing owner name, maker name and registration number. Each
 * row has two touch targets: the delete icon and the row's action area. Deleting removes the row
 * from the in-memory list at once and then starts DeleteVehicleTask with that position. Tapping
 * the action area opens OwnerInfoActivity with the position in its extras. Both actions use the
 * position that is current at the moment of the tap.
 */
package app.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.animax.maharashtra.vehicle.info.R;
import com.dalvinor.vehicle.inform.activitys.OwnerInfoActivity;
import com.dalvinor.vehicle.inform.databases.VehicleRecord;

import app.task.DeleteVehicleTask;

import java.util.List;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.HistoryViewHolder>
{
    /**
     * Held by reference, so the removal in deleteItem also changes the caller's list.
     */
    private List<VehicleRecord> records;
    private Context context;


    public HistoryAdapter(List<VehicleRecord> records, Context context)
    {
        this.records = records;
        this.context = context;
    }

    public class HistoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        public TextView nameText;
        public TextView vehicleNoText;
        public TextView vehicleTypeText;
        public ImageView deleteButton;
        public RelativeLayout actionLayout;

        public HistoryViewHolder(View view) {
            super(view);
            deleteButton = (ImageView) view.findViewById(R.id.img_view_delite);
            actionLayout = (RelativeLayout) view.findViewById(R.id.relytBtn);
            nameText = (TextView) view.findViewById(R.id.txt_name);
            vehicleNoText = (TextView) view.findViewById(R.id.txt_vehicleno);
            vehicleTypeText = (TextView) view.findViewById(R.id.txt_vehiclType);

        }

        /**
         * Called on each bind. Setting the same listener again only replaces it on the same views.
         */
        public void setClickListeners()
        {
            deleteButton.setOnClickListener(this);
            actionLayout.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // A row whose removal is still running has no position: a second tap on it does nothing.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            switch (view.getId()){

                case R.id.img_view_delite:
                    deleteItem(getAdapterPosition());
                    break;
                case R.id.relytBtn:
                    openOwnerInfo(getAdapterPosition());
                    break;
                default:
                    break;
            }
        }

        private void openOwnerInfo(int position)
        {
            Bundle bundle = new Bundle();
            Intent intent =new Intent(context, OwnerInfoActivity.class);
            // Extras: key is fixed at 1, and pos holds the tapped row's adapter position.
            bundle.putInt("key", 1);
            bundle.putInt("pos", position);
            intent.putExtras(bundle);
            context.startActivity(intent);
        }
    }

    public void deleteItem(int position) {

        // Example: with 5 records, deleting position 2 leaves 4. notifyItemRemoved animates row 2
        // away, and notifyItemRangeChanged(2, 4) marks the rows from position 2 on as changed so
        // the rows that moved up rebind with their new positions.
        records.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, records.size());
        // The list is already shortened when the task starts, and the task receives the position,
        // not a record or an id.
        DeleteVehicleTask deleteVehicleTask = new DeleteVehicleTask(context, position);
        deleteVehicleTask.execute();
    }

    @Override
    public HistoryAdapter.HistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_histroy_adapter, parent, false);
        return new HistoryAdapter.HistoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(HistoryAdapter.HistoryViewHolder holder, int position) {
        // Fields are shown as follows: owner name in nameText, maker name in vehicleNoText, and
        // registration number in vehicleTypeText.
        holder.setClickListeners();
        holder.nameText.setText(records.get(position).getOwnerName());
        holder.vehicleNoText.setText(records.get(position).getMakerName());
        holder.vehicleTypeText.setText(records.get(position).getRegNo());
    }

    @Override
    public int getItemCount() {
        return records.size();
    }
}
