/*
 * Shows nomination rewards as selectable cards that list each approver's status. Rows arrive
 * through setNominationRewardList, which appends, and clearData empties them. The filter type, the
 * user and corporate ids and the select-all flag are adapter-wide state, and each setter applies
 * it by refreshing every row. onBindViewHolder fills the texts, sets the checkbox from select-all,
 * styles and enables the card based on the filter type and on whether the current user has already
 * approved, then rebuilds the approver chips. Checkbox changes and card taps go to the
 * ApprovalInterface from setInterface, which must be set before any row is touched.
 */
package com.welneLia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.welneLia.R;
import com.welneLia.kotlin.approvals.entity.NominationReward;
import com.welneLia.kotlin.utility.DateFormat;

import java.util.ArrayList;
import java.util.List;

public class ApprovalStatusAdapter extends RecyclerView.Adapter<ApprovalStatusAdapter.ApprovalHolder> {
    private List<NominationReward> nominationRewardList;
    private final Context context;
    /**
     * Stays -1 until setFilterType is called; during binding only the value 0 changes dimming and
     * enabling.
     */
    private int filterType = -1;
    private  ApprovalInterface anInterface;
    private boolean selAll = false;
    private boolean isSubmittedNominations = false;
    /**
     * corporateID must be set before the first bind because binding calls equals on it; userID is
     * looked up in each reward's approvalDoneBy list.
     */
    private String userID, corporateID;

    public ApprovalStatusAdapter(Context context) {
        this.context = context;
        nominationRewardList = new ArrayList<>();
    }

    public void setNominationRewardList(List<NominationReward> nominationRewardList) {
        // Copies the given items onto the end of the current rows, so repeated calls build up;
        // call clearData first to replace the contents.
        this.nominationRewardList.addAll(nominationRewardList);
        notifyDataSetChanged();
    }

    public void clearData() {
        // Replaces the list with a fresh empty one, so getItemCount returns 0 until rows are added
        // again.
        nominationRewardList = new ArrayList<>();
        notifyDataSetChanged();
    }

    public void setFilterType(int filterType) {
        this.filterType = filterType;
        notifyDataSetChanged();
    }

    public void setIsSubmittedNominationList(boolean b){
        isSubmittedNominations = b;
        notifyDataSetChanged();
    }
    public void setUserID(String userID){
        this.userID = userID;
        notifyDataSetChanged();

    }

    public void setCorporateID(String corporateID){
        this.corporateID = corporateID;
        notifyDataSetChanged();

    }


    public void setInterface(ApprovalInterface anInterface){
        this.anInterface = anInterface;
    }

    @Override
    public ApprovalHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ApprovalHolder(LayoutInflater.from(this.context).inflate(R.layout.cell_approval_status, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ApprovalHolder holder, int position) {
            NominationReward nominationReward = nominationRewardList.get(position);
        holder.mTvNomtrName.setText(nominationReward.getNominatorFullName());
        holder.mTvNomName.setText(nominationReward.getNomineeFullName());
        holder.mTvAward.setText(nominationReward.getRewardName());
        // Prefers the preformatted creation time; if it is empty, the raw createdAt is converted
        // from the year-month-day T time pattern to day, short month and year.
        if (!nominationReward.getFormattedCreatedAt().isEmpty())
            holder.mTvNomAt.setText(nominationReward.getFormattedCreatedAt());
        else
            holder.mTvNomAt.setText(DateFormat.INSTANCE.getDateString(nominationReward.getCreatedAt(), "yyyy-MM-dd'T'HH:mm:ss", "dd MMM yyyy"));

        // The listener is detached before setChecked, because otherwise setting the state on a
        // recycled holder would fire the previous row's listener and report a change for the wrong
        // reward.
        holder.mCh.setOnCheckedChangeListener(null);
        // Under select-all, rows the current user has already approved stay unchecked and all
        // others are checked; without select-all every row starts unchecked, so individual ticks
        // are not kept across rebinds.
        if (selAll){
            if (nominationReward.getApprovalDoneBy().contains(userID)) {
                holder.mCh.setChecked(false);
            }else{holder.mCh.setChecked(true);}

        }else{
            holder.mCh.setChecked(false);

        }
        // The checkbox container is hidden on every bind, whatever checked state was set above.
        holder.mRlCh.setVisibility(View.GONE);


       holder.mCh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
           @Override
           public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Checked cards get the stroke outline and unchecked cards the plain white
                // background, then the new state is reported together with this row's reward.
                if(b){
                    holder.mCvBoundry.setBackground(ResourcesCompat.getDrawable(context.getResources(),
                            R.drawable.bg_crect_transparent_white_stroke, null));


                }else{
                    holder.mCvBoundry.setBackground(ResourcesCompat.getDrawable(context.getResources(),
                            R.drawable.bg_crec_white_2, null));

                }

                anInterface.onApprovalItemSelected(b, nominationReward);

           }
       });
        // A card tap reports the reward whatever the checkbox state is.
        holder.mCvBoundry.setOnClickListener(view -> {
            anInterface.onCellClicked(nominationReward);

        });

        // The two branches differ only in backgrounds. For corporate id "902" every card uses the
        // plain white background; otherwise the already-approved rows under filter 0, and all rows
        // under other filters, get the stroke outline.
        if (corporateID.equals("902")){
            holder.mLlApprover.setVisibility(View.VISIBLE);
            holder.mTvApproverTitle.setVisibility(View.VISIBLE);


            // Under filter 0, rows the current user has already approved are set to half opacity
            // and disabled so they cannot be selected again; the other rows are reset to full
            // opacity and enabled explicitly because holders are recycled.
            if (filterType == 0){
                if (nominationReward.getApprovalDoneBy().contains(userID)) {
                    holder.mCvBoundry.setAlpha(0.5f);
                    holder.mRlCh.setEnabled(false);
                    holder.mCh.setEnabled(false);
                    holder.mCvBoundry.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.bg_crec_white_2, null));


                }else{
                    holder.mCvBoundry.setAlpha(1f);
                    holder.mRlCh.setEnabled(true);
                    holder.mCh.setEnabled(true);
                    holder.mCvBoundry.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.bg_crec_white_2, null));

                }


            }else{
                holder.mCvBoundry.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.bg_crec_white_2, null));
                holder.mCvBoundry.setAlpha(1f);
            }


        }else {
            holder.mLlApprover.setVisibility(View.VISIBLE);
            holder.mTvApproverTitle.setVisibility(View.VISIBLE);


            if (filterType == 0){
                if (nominationReward.getApprovalDoneBy().contains(userID)) {
                    holder.mCvBoundry.setAlpha(0.5f);
                    holder.mRlCh.setEnabled(false);
                    holder.mCh.setEnabled(false);
                    holder.mCvBoundry.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.bg_crect_transparent_white_stroke, null));


                }else{
                    holder.mCvBoundry.setAlpha(1f);
                    holder.mRlCh.setEnabled(true);
                    holder.mCh.setEnabled(true);
                    holder.mCvBoundry.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.bg_crec_white_2, null));

                }


            }else{
                holder.mCvBoundry.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.bg_crect_transparent_white_stroke, null));
                holder.mCvBoundry.setAlpha(1f);
            }

        }

        // Chips are rebuilt from scratch on each bind; without this, a recycled holder would keep
        // showing the previous reward's approvers.
        holder.mLlApprover.removeAllViews();
        if (nominationReward.getApproverNames().size() > 0 ) {
            for (int i = 0; i < nominationReward.getApproverNames().size(); i++) {
                // Inflated without a parent, which is why explicit wrap-content layout params are
                // set on it next.
                View approverView = LayoutInflater.from(context).inflate(R.layout.cell_approval_approvers, null);
                TextView tvApprover = approverView.findViewById(R.id.tv_approver);
                ImageView ivApproverStatus = approverView.findViewById(R.id.iv_approver_status);
                ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
                approverView.setLayoutParams(layoutParams);

                String approver = nominationReward.getApproverNames().get(i);
                tvApprover.setText(approver);

                // Approved takes precedence over rejected, a null list counts as empty, and a name
                // in neither list shows the pending icon; an approver listed in both lists
                // therefore shows as approved.
                if (nominationReward.getApprovedNames() != null && nominationReward.getApprovedNames().contains(approver)) {
                    ivApproverStatus.setImageResource(R.drawable.ic_approval_done);
                } else {
                    if ((nominationReward.getRejectedNames() != null) && nominationReward.getRejectedNames().contains(approver)) {
                        ivApproverStatus.setImageResource(R.drawable.ic_approver_rejected);
                    } else {
                        ivApproverStatus.setImageResource(R.drawable.ic_pending);
                    }
                }

                // Gives each added chip its own generated id instead of the one from the inflated
                // layout.
                approverView.setId(View.generateViewId());
                // Add to parent view
                holder.mLlApprover.addView(approverView);
            }
        }

    }


    @Override
    public int getItemCount() {
        return nominationRewardList.size();
    }

    public class ApprovalHolder extends RecyclerView.ViewHolder {
        private final CheckBox mCh;
        private final TextView mTvNomName, mTvNomtrName, mTvAward, mTvNomAt;
        public final LinearLayout mCvBoundry;
        private final RelativeLayout mRlCh;
        private final FlexboxLayout mLlApprover;
        private final TextView mTvApproverTitle;

        public ApprovalHolder(@NonNull View itemView) {
            super(itemView);
            mCh = itemView.findViewById(R.id.ch_cell_approvalStatus);
            mTvNomName = itemView.findViewById(R.id.tv_nominee_name_cell);
            mTvNomtrName = itemView.findViewById(R.id.tv_nominator_name_cell);
            mTvAward = itemView.findViewById(R.id.tv_award_cell);
            mTvNomAt = itemView.findViewById(R.id.tv_nominatedAt_cell);
            mCvBoundry = itemView.findViewById(R.id.cv_boundry_nomination_cell);
            mRlCh = itemView.findViewById(R.id.rl_approval_status);
            mLlApprover = itemView.findViewById(R.id.ll_approver_details);
            mTvApproverTitle = itemView.findViewById(R.id.tv_approvers_title);
        }


    }

    /**
     * onApprovalItemSelected receives the new checked state with its reward, and onCellClicked
     * receives card taps.
     */
    public interface ApprovalInterface {
        void onApprovalItemSelected(boolean b, NominationReward reward);

        void onCellClicked(NominationReward reward);

        void onChClicked(ApprovalHolder holder,boolean hasFocus, NominationReward reward);
    }

    /**
     * On the refresh, every row the user has not yet approved becomes checked; these programmatic
     * checks are not reported to ApprovalInterface because the listener is detached while the
     * state is set.
     */
    public void selectAll() {
        selAll = true;
        notifyDataSetChanged();
    }

    /**
     * Clears the flag so the refresh unchecks every row, again without notifying
     * ApprovalInterface.
     */
    public void unselectAll() {
        selAll = false;
        notifyDataSetChanged();
    }
}
