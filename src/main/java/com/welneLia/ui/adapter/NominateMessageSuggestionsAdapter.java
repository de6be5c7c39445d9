/*
 * RecyclerView adapter listing message suggestion strings. Tapping a non-empty row passes its text
 * to the listener registered through setListener. Each row has a text view and a separator, and
 * the separator is hidden only on the last row. Null or empty suggestions render as blank rows
 * that ignore taps.
 */
package com.welneLia.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welneLia.R;

import java.util.ArrayList;

public class NominateMessageSuggestionsAdapter extends RecyclerView.Adapter<NominateMessageSuggestionsAdapter.SuggestionItemViewHolder> {

    private final Context mContext;
    private final ArrayList<String> suggestions;
    /**
     * Null until setListener is called, and taps are ignored while it is null.
     */
    private SuggestionItemSelectedListener listener;

    public interface SuggestionItemSelectedListener {
        void onSuggestionSelected(String suggestion);
    }

    public NominateMessageSuggestionsAdapter(Context context, ArrayList<String> suggestions) {
        this.mContext = context;
        this.suggestions = suggestions;
    }

    /**
     * Can be called after rows are bound, because the click lambdas read this field at tap time
     * rather than capturing its value.
     */
    public void setListener(SuggestionItemSelectedListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public SuggestionItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SuggestionItemViewHolder(LayoutInflater.from(mContext).inflate(R.layout.nominate_suggestions_dialog_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SuggestionItemViewHolder holder, int position) {
        final String suggestion = suggestions.get(position);

        if (suggestion != null && !suggestion.isEmpty()) {
            holder.tvContent.setText(suggestion);

            holder.tvContent.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onSuggestionSelected(suggestion);
                }
            });
        } else {
            // Both text and click listener are cleared because holders are recycled. Without this,
            // a blank row would keep the previous row's text and callback.
            holder.tvContent.setText(null);
            holder.tvContent.setOnClickListener(null);
        }

        // no separator below the last item
        if (position == suggestions.size() - 1) {
            // Example: with 3 suggestions, positions 0 and 1 show the separator and position 2
            // hides it.
            holder.viewSeparator.setVisibility(View.GONE);
        } else {
            // Set explicitly because a recycled holder may arrive with the separator hidden from
            // an earlier last-row binding.
            holder.viewSeparator.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, which keeps onBindViewHolder from reading it.
        return suggestions != null ? suggestions.size() : 0;
    }

    /**
     * Non-static inner class, so each holder keeps a reference to the adapter instance. Its two
     * views are looked up once per inflated row.
     */
    class SuggestionItemViewHolder extends RecyclerView.ViewHolder {

        private final TextView tvContent;
        private final View viewSeparator;

        public SuggestionItemViewHolder(View view) {
            super(view);

            tvContent = view.findViewById(R.id.tv_suggestion_content);
            viewSeparator = view.findViewById(R.id.view_separator);
        }
    }
}
