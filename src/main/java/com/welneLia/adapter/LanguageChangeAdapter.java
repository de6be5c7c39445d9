/*
 * Shows languages as rows with a radio button and tracks one selected index. The constructor
 * preselects the row whose lang_code equals curLang. Tapping either the row or its radio button
 * reports that code to the listener, moves the selection and refreshes every row. Taps have no
 * effect until setListener is called.
 */
package com.welneLia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welneLia.R;
import com.welneLia.entity.LanguageList;
import com.welneLia.utils.SetCorporateTheme;

import java.util.ArrayList;

public class LanguageChangeAdapter  extends RecyclerView.Adapter<LanguageChangeAdapter.Holder> {

    private final Context context;
    private final ArrayList<LanguageList> mLanguages;
    /**
     * -1 means nothing is checked, which is the case when curLang matches no entry or is null. The
     * loop does not stop at a match, so with duplicate codes the last match is the one selected.
     */
    private int selectedPosition=-1;
    private LanguageSelectListener listener;

    public LanguageChangeAdapter(Context context, ArrayList<LanguageList> mLanguages, String curLang) {
        this.context = context;
        this.mLanguages = mLanguages;

        for (int i = 0; i < mLanguages.size(); i++) {
            if (mLanguages.get(i).lang_code.equals(curLang))
                selectedPosition = i;
        }
    }

    public void setListener(LanguageSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new Holder(LayoutInflater.from(context).inflate(R.layout.cell_language, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, final int position) {
        final LanguageList item = mLanguages.get(position);
        SetCorporateTheme.changeRadioButtonTintColor(context, holder.mRbLanguage);
        if (item != null) {
            holder.mTvName.setText(item.name);
            holder.mTvLangTrans.setText(item.lang_translated);
            // The checked state is recomputed from selectedPosition on each bind, so a recycled
            // row never keeps a stale check.
            holder.mRbLanguage.setChecked(position == selectedPosition);
            // With focus in touch mode turned off, the first tap on the radio button goes to its
            // click listener instead of just giving it focus.
            holder.mRbLanguage.setFocusableInTouchMode(false);
            holder.mRbLanguage.setFocusable(false);

            // The row and the radio button share the same handler. It uses the position captured
            // at bind time, and the selection moves only while a listener is set.
            holder.mRlRoot.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onLanguageAdapterSelected(item.lang_code);
                    selectedPosition = position;
                    // A full refresh is needed to uncheck the previously selected row as well as
                    // check the new one.
                    notifyDataSetChanged();
                }
            });
            holder.mRbLanguage.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onLanguageAdapterSelected(item.lang_code);
                    selectedPosition = position;
                    notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mLanguages.size();
    }

    public interface LanguageSelectListener {
        void onLanguageAdapterSelected(String langCode);
    }

    static class Holder extends RecyclerView.ViewHolder {
        private final TextView mTvName;
        private final TextView mTvLangTrans;
        private final RadioButton mRbLanguage;
        private final RelativeLayout mRlRoot;

        public Holder(View itemView) {
            super(itemView);
            mRbLanguage = itemView.findViewById(R.id.rb_lang);
            mTvName = itemView.findViewById(R.id.name_language);
            mTvLangTrans = itemView.findViewById(R.id.lang_trans);
            mRlRoot = itemView.findViewById(R.id.rl_root_lang_item);
        }
    }
}
