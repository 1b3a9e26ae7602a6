/*
 * Lists coin transactions as rows showing whether each is a debit or a credit, what it was for,
 * its date and its amount. Rows are inflated in onCreateViewHolder and filled by bindConnection
 * from the entry at the bound position. All labels are derived from the entry's string fields at
 * bind time; nothing is cached between binds.
 */
package in.WelveTix.Com.Adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import in.WelveTix.Com.Bean.TransactionBeans;
import in.WelveTix.Com.R;
import in.WelveTix.Com.Util.Constants;
import in.WelveTix.Com.databinding.TransectionRowBinding;

import java.util.List;

public class CoinTansectionAdapter extends RecyclerView.Adapter<CoinTansectionAdapter.ViewHolder> {
    Context context;
    private List<TransactionBeans.Data> data;
    TransectionRowBinding binding;
    private OnCardSelected onCardSelected;

    public CoinTansectionAdapter(List<TransactionBeans.Data> data, Context context) {

        this.data = data;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // create a new view

        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.transection_row, parent, false);

        return new ViewHolder(binding);

    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.bindConnection(data.get(position));

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TransectionRowBinding binding;

        public ViewHolder(TransectionRowBinding binding) {

            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setOnClickListener(view -> {

            });

        }

        public void bindConnection(TransactionBeans.Data data) {
            // The type comes only from whether the amount string contains a minus sign: "-50"
            // shows the debit label, "50" the credit label.
            if(data.getCoin_transaction().contains("-")){
                binding.transectionType.setText(context.getString(R.string.transection_debit));
            }
            else {
                binding.transectionType.setText(context.getString(R.string.transection_credit));
            }
            // A present referrer is appended in parentheses with no space: type "Referral" with
            // referrer "abc" shows "Referral(abc)".
            if(data.getReferral_by()==null){
                binding.transectionFor.setText(data.getType());
            }else {
                binding.transectionFor.setText(data.getType()+"("+data.getReferral_by()+")");
            }

            binding.date.setText(Constants.ConverDateFormat(data.getDate_time()));
            // The raw amount string is shown after an "Rs " prefix with its sign kept, so a debit
            // of "-50" reads "Rs -50".
            binding.pointValue.setText("Rs "+data.getCoin_transaction());

        }


    }

    public interface OnCardSelected {
        void onCardTouch(TransactionBeans.Data data);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
